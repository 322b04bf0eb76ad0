/*
 * Declares the tab's view model, adding nothing beyond what MYBaseViewModel gets from the
 * Application.
 */
package com.bradelio.yqju.module.tab2

import android.app.Application
import com.bradelio.yqju.module.base.MYBaseViewModel

class Tab2ViewModel(app: Application) : MYBaseViewModel(app)
