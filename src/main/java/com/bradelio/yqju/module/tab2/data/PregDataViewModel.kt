/*
 * Adds no state or behaviour to its base class, so the data page has only the base view model's
 * behaviour.
 */
package com.bradelio.yqju.module.tab2.data

import android.app.Application
import com.bradelio.yqju.module.base.MYBaseViewModel

class PregDataViewModel(app: Application) : MYBaseViewModel(app) {


}
