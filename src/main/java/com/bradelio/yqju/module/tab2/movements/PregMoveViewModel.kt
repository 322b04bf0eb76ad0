package com.bradelio.yqju.module.tab2.movements

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.yqju.module.base.MYBaseViewModel

class PregMoveViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * The session: started or not, its date (年月日), start and end time (HH:mm, "- -" until
     * started), the total taps and the counted ones. Every field has a non-null default, which the
     * !! reads in the binding and in PregMoveFragment's timer depend on.
     */
    val oIsStart = MutableLiveData(false)
    val oDate = MutableLiveData("")
    val oCurTime = MutableLiveData("- -")
    val oOverTime = MutableLiveData("- -")
    val oclickTimes = MutableLiveData(0)
    val oUseableTimes = MutableLiveData(0)
}
