/*
 * Holds the selected year and 1-based month as LiveData, both set to the current date at creation
 * and later overwritten by DateSelectConfirmListener.
 */
package com.bradelio.yqju.module.tab2.weight

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.yqju.module.base.MYBaseViewModel
import java.util.Calendar

class BabyWeightViewModel(app: Application) : MYBaseViewModel(app) {
    init {
        // Created and never kept
        MutableLiveData("")
    }

    val month = MutableLiveData(0).apply {
        value = Calendar.getInstance()[Calendar.MONTH] + 1
    }
    val year = MutableLiveData(0).apply {
        value = Calendar.getInstance()[Calendar.YEAR]
    }
}
