/*
 * ViewModel for the home page, with no state beyond MYBaseViewModel's.
 */
package com.bradelio.yqju.module.home_tab

import android.app.Application
import com.bradelio.yqju.module.base.MYBaseViewModel

class HomeTabViewModel(app: Application) : MYBaseViewModel(app)
