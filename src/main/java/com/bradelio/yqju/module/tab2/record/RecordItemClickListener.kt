/*
 * Opens the detail page for a tapped record row: the record is passed under "INF", and
 * RecordDetailFragment is started from the host fragment's activity.
 */
package com.bradelio.yqju.module.tab2.record

import android.view.View
import com.ahzy.base.util.IntentStarter
import com.bradelio.yqju.data.bean.PregRecord
import listener.ItemListener

class RecordItemClickListener(fragment: PregRecordFragment): ItemListener<PregRecord> {
    private val f = fragment
    override fun onItemClick(itemView: View, view: View, item: PregRecord) {
        val starter = IntentStarter(f.requireActivity())
        starter.withData("INF", item)
        starter.startFragment(RecordDetailFragment::class.java)
    }
}
