/*
 * ViewModel for the VIP page, with no state beyond MYBaseViewModel's.
 */
package com.bradelio.yqju.module.mine.vip

import android.app.Application
import com.bradelio.yqju.module.base.MYBaseViewModel

class VipViewModel(app: Application) : MYBaseViewModel(app)
