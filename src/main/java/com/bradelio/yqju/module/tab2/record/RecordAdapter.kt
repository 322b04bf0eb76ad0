/*
 * Binds each PregRecord row and fills that row's inner three-column grid with the Project rows
 * whose belong equals the record's timestamp. On each bind it creates a fresh grid manager and an
 * anonymous CommonAdapter, loads every Project from LitePal and filters the list in memory.
 * ProjectItemBinder serves as the inner adapter's listener, and its click handler is empty.
 */
package com.bradelio.yqju.module.tab2.record

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bradelio.yqju.R
import com.bradelio.yqju.data.bean.PregRecord
import com.bradelio.yqju.data.bean.Project
import com.bradelio.yqju.databinding.ItemPregRecordBinding
import listener.ItemListener
import org.litepal.LitePal

/**
 * The fragment is kept so that binding can call requireActivity, which throws if the fragment is
 * not attached.
 */
class RecordAdapter(
    val fragment: PregRecordFragment,
    callback: DiffUtil.ItemCallback<PregRecord>,
    listener: RecordItemClickListener) :
    CommonAdapter<PregRecord>(23, 16, 0, callback, listener) {

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        // The base class binds the record's own fields first; only the inner grid is handled here.
        super.onBindViewHolder(holder, position)
        val record = getItem(position) as PregRecord

        (holder.binding as ItemPregRecordBinding).recyclerView2.run {
            // Each bind replaces the previous manager and adapter, so a recycled view holder never
            // keeps another record's projects.
            layoutManager = GridLayoutManager(fragment.requireActivity(), 3)

            val adapter2 = object : CommonAdapter<Project>(
                23,
                0,
                0,
                ListHelper.getSimpleItemCallback(),
                ProjectItemBinder()
            ) {
                override fun getItemViewLayoutId(): Int {
                    return R.layout.item_project
                }
            }
            adapter = adapter2

            // 只显示属于该记录的项目
            val data = mutableListOf<Project>()
            // Every bind reads the full Project table, so with 5 records and 40 projects,
            // scrolling through all 5 loads 200 rows.
            LitePal.findAll(Project::class.java).forEach {
                // The record's timestamp acts as its key: a project whose belong matches no record
                // is never shown.
                if (it.belong == record.timestamp) {
                    data.add(it)
                }
            }
            // With no matching projects, the inner grid stays empty.
            adapter2.submitList(data)
        }
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_preg_record
    }

    class ProjectItemBinder : ItemListener<Project> {
        override fun onItemClick(itemView: View, view: View, item: Project) {
        }
    }
}
