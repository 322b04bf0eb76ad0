package com.bradelio.yqju.module.tab2.record

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.ListHelper
import com.bradelio.yqju.data.bean.PregRecord
import com.bradelio.yqju.databinding.FragmentPregRecordBinding
import com.bradelio.yqju.module.base.MYBaseFragment
import com.rainy.dialog.b
import org.koin.android.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class PregRecordFragment : MYBaseFragment() {

    private val viewModel: PregRecordViewModel by viewModel()
    /**
     * Lazy so it is built on first use inside n; it keeps this fragment to reach requireActivity
     * later.
     */
    private val adapter: RecordAdapter by lazy {
        RecordAdapter(
            this,
            ListHelper.getSimpleItemCallback(),
            RecordItemClickListener(this)
        )
    }

    override fun n(view: View, savedInstanceState: Bundle?) {
        super.n(view, savedInstanceState)
        (k() as FragmentPregRecordBinding).run {
            this.viewModel = this@PregRecordFragment.viewModel
            this.page = this@PregRecordFragment
            // Binding follows the view's lifecycle, not the fragment's, so observers stop once the
            // view is destroyed.
            this.lifecycleOwner = this@PregRecordFragment.viewLifecycleOwner
        }
        n?.m("")

        // 创建弹窗并绑定到当前 Activity
        b.a(_preg_project_setup).q(requireActivity())
        // 传入空回调
        u(EmptyAction)

        (k() as FragmentPregRecordBinding).recyclerView1.adapter = adapter
        (k() as FragmentPregRecordBinding).recyclerView1.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun onResume() {
        super.onResume()
        // Reload every PregRecord on each resume so records saved on other screens appear on
        // return; submitList diffs the new list against the shown one.
        adapter.submitList(LitePal.findAll(PregRecord::class.java))
    }

    override fun m(): Boolean {
        return false
    }

    /**
     * Hand the base class the same Koin instance bound into the layout.
     */
    override fun r(): BaseViewModel {
        return viewModel
    }

}
