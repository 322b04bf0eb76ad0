/*
 * Gives the base list view model its starting items, which are every Move row LitePal returns from
 * one query.
 */
package com.bradelio.yqju.module.tab2.movements

import android.app.Application
import com.bradelio.yqju.data.bean.Move
import com.bradelio.yqju.module.base.MYBaseListViewModel
import org.litepal.LitePal

class PregMoveListViewModel(app: Application) : MYBaseListViewModel<Move>(app) {
    override fun getInitialList(): List<Move>? {
        return LitePal.findAll(Move::class.java)
    }
}
