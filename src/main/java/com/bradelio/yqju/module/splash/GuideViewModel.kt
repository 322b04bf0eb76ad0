/*
 * Holds the guide's date text, which starts as the prompt shown before any pick.
 */
package com.bradelio.yqju.module.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.yqju.module.base.MYBaseViewModel

class GuideViewModel(app: Application) : MYBaseViewModel(app) {

    val selectedDate = MutableLiveData<String>("请选择末次月经开始时间")

}
