package com.bradelio.yqju.data.adapter

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bradelio.yqju.R
import com.bradelio.yqju.data.bean.DialogBean

class DialogListAdapter private constructor() : CommonAdapter<DialogBean>() {
    /**
     * Each row is inflated from item_dialog_list.
     */
    override val layoutId: Int
        get() = R.layout.item_dialog_list

}
