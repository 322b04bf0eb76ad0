/*
 * ViewModel for the mine page, with no state beyond MYBaseViewModel's.
 */
package com.bradelio.yqju.module.mine

import android.app.Application
import com.bradelio.yqju.module.base.MYBaseViewModel

class MineViewModel(app: Application) : MYBaseViewModel(app)
