package com.bradelio.yqju.module.tab2.movements

import android.app.Application
import com.bradelio.yqju.data.bean.Move
import com.bradelio.yqju.module.base.MYBaseListViewModel

class PregMoveListViewModel(app: Application) : MYBaseListViewModel<Move>(app) {
    /**
     * Starts empty, so rows appear only after a fetch.
     */
    override fun getInitialList(): List<Move>? {
        return emptyList()
    }
}
