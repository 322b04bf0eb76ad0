package com.bradelio.yqju.module.tab2.movements

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.yqju.module.base.MYBaseViewModel

class PregMoveViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Every field has a non-null default, which the !! reads in PregMoveFragment's timer depend
     * on.
     */
    val isLoading = MutableLiveData(false)
    val firstCount = MutableLiveData(0)
    val secondCount = MutableLiveData(0)
    val firstLabel = MutableLiveData("- -")
    val secondLabel = MutableLiveData("- -")
    val note = MutableLiveData("")
}
