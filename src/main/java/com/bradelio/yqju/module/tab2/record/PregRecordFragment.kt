/*
 * Lists every PregRecord row stored in LitePal in a vertical RecyclerView. When the view is
 * created, it wires the layout's binding variables, shows the notice dialog configured by
 * _preg_project_setup over the activity, and calls showInterstitialAd with the no-op EmptyAction.
 * It then attaches the lazily built adapter. onResume reloads the rows and submits them, so the
 * list is refreshed each time the fragment resumes, including the first time after onViewCreated.
 */
package com.bradelio.yqju.module.tab2.record

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ListHelper
import com.bradelio.yqju.data.bean.PregRecord
import com.bradelio.yqju.databinding.FragmentPregRecordBinding
import com.bradelio.yqju.module.base.MYBaseFragment
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class PregRecordFragment : MYBaseFragment<FragmentPregRecordBinding, PregRecordViewModel>() {

    internal val viewModel: PregRecordViewModel by viewModel()
    /**
     * Lazy so it is built on first use inside onViewCreated; it keeps this fragment to reach
     * requireActivity later.
     */
    private val adapter: RecordAdapter by lazy {
        RecordAdapter(
            this,
            ListHelper.getSimpleItemCallback(),
            RecordItemClickListener(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentPregRecordBinding).run {
            this.viewModel = this@PregRecordFragment.viewModel
            this.page = this@PregRecordFragment
            // Using the view's lifecycle rather than the fragment's stops bound observers when the
            // view is destroyed, even though the fragment itself lives on.
            this.lifecycleOwner = this@PregRecordFragment.viewLifecycleOwner
        }
        topBar?.m("")

        // 创建弹窗并绑定到当前 Activity
        bindDialog(_preg_project_setup).show(requireActivity())
        // 传入空回调
        showInterstitialAd(EmptyAction)

        (binding as FragmentPregRecordBinding).recyclerView1.adapter = adapter
        (binding as FragmentPregRecordBinding).recyclerView1.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun onResume() {
        super.onResume()
        // This queries the whole table on every resume, and submitList diffs the new list against
        // the shown one, so only changed rows rebind.
        adapter.submitList(LitePal.findAll(PregRecord::class.java))
    }

    override fun isTopBarEnabled(): Boolean {
        return false
    }

    override fun getViewModel(): PregRecordViewModel {
        return viewModel
    }

}
