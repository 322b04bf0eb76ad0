/*
 * Supplies DialogBean rows, each inflated from item_dialog, to a CommonAdapter that also receives
 * the item callback from ListHelper and the ItemListener given at construction.
 */
package com.bradelio.yqju.data.adapter

import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bradelio.yqju.R
import com.bradelio.yqju.data.bean.DialogBean
import listener.ItemListener

class DialogListAdapter(listener: ItemListener<DialogBean>) :
    CommonAdapter<DialogBean>(23, 16, 0, ListHelper.getSimpleItemCallback(), listener) {
    /**
     * Each row is inflated from item_dialog.
     */
    override fun getItemViewLayoutId() = R.layout.item_dialog

}
