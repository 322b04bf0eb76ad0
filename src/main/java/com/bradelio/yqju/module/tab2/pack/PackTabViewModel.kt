/*
 * Holds the pack tab's selected pager index, starting at PackTabFragment.defaultTab (0).
 */
package com.bradelio.yqju.module.tab2.pack

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.yqju.module.base.MYBaseViewModel

class PackTabViewModel(app: Application) :
    MYBaseViewModel(app) {

    val selectedTab = MutableLiveData(PackTabFragment.defaultTab)

}
