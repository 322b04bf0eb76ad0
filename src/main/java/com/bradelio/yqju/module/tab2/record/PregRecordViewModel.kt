/*
 * A view model that adds nothing to MYBaseViewModel.
 */
package com.bradelio.yqju.module.tab2.record

import android.app.Application
import com.bradelio.yqju.module.base.MYBaseViewModel

class PregRecordViewModel(app: Application) : MYBaseViewModel(app)
