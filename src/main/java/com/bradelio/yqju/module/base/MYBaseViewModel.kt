/*
 * Base ViewModel for the app's pages; it adds nothing to BaseViewModel.
 */
package com.bradelio.yqju.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

open class MYBaseViewModel(app: Application) : BaseViewModel(app)
