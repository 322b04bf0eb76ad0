package com.bradelio.yqju.module.tab2.record

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bradelio.yqju.R
import com.bradelio.yqju.data.bean.PregRecord
import com.bradelio.yqju.data.bean.Project
import com.bradelio.yqju.databinding.FragmentRecordDetailBinding
import com.bradelio.yqju.module.base.MYBaseFragment
import listener.ItemListener
import org.koin.android.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class RecordDetailFragment : MYBaseFragment<FragmentRecordDetailBinding, RecordDetailViewModel>() {
    override val viewModel by viewModel<RecordDetailViewModel>()

    // 当前记录的时间戳
    private var recordTimestamp = 0L

    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override val isTopBarHidden: Boolean
        get() = false

    private val pictureadapter = object : CommonAdapter<String>(
        ListHelper.getSimpleItemCallback(), RecordDetailItemClickListener(this), 23, 16
    ) {
        override fun getItemLayoutId(): Int = R.layout.item_record_detail_pic
    }

    val mAdapter = object : CommonAdapter<Project>(
        ListHelper.getSimpleItemCallback(), ProjectSelectToggler(), 23
    ) {
        override fun getItemLayoutId(): Int = R.layout.item_pop_project
    }

    private val mSaveAdapter = object : CommonAdapter<Project>(
        ListHelper.getSimpleItemCallback(), SavedProjectRemover(), 23
    ) {
        override fun getItemLayoutId(): Int = R.layout.item_save_project
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.m("")

        //选择照片列表
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = pictureadapter
        // The "INF" key must match the key RecordItemClickListener puts the record under. A
        // missing argument or one that is not a PregRecord makes this cast throw.
        viewModel.pregRecord = arguments?.get("INF") as PregRecord

        //已保存项目列表
        binding.saveRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.saveRecyclerView.adapter = mSaveAdapter
        mSaveAdapter.submitList(viewModel.selectedProjects)
        // The record's timestamp and data must be non-null, or these !! calls throw when the page
        // opens.
        recordTimestamp = viewModel.pregRecord!!.timestamp!!
        viewModel.checkDate.value = viewModel.pregRecord!!.data!!

        binding.edit1.text = viewModel.pregRecord!!.name!!
        binding.edit4.text = viewModel.pregRecord!!.dress
        binding.editView3.text = viewModel.pregRecord!!.notice
        //回显项目
        LitePal.findAll(Project::class.java).filter {
            it.belong == viewModel.pregRecord!!.timestamp
        }.forEach {
            viewModel.selectedProjects.add(it)
        }
        //回显图片
        viewModel.pregRecord!!.picture.split("$").forEach {
            viewModel.pictures.add(it)
        }
        viewModel.pictures.remove("")
        pictureadapter.submitList(viewModel.pictures)

        runAction {
        }
    }

    /**-----------------------------------------------------------------------
     *  |   内 部 类
     *  -----------------------------------------------------------------------*/
    inner class SavedProjectRemover : ItemListener<Project> {
        override fun onItemClick(itemView: View, view: View, item: Project) {
            // The default project is found by name, so that its dialog flag is cleared together
            // with the saved chip. This throws if no default has that name or its isSelect is
            // null.
            viewModel.defaultProjects.firstOrNull { it.name == item.name }!!.isSelect!!.set(false)
            viewModel.selectedProjects.remove(item)
            (binding.saveRecyclerView.adapter as CommonAdapter<Project>).notifyDataSetChanged()
        }
    }

    /**
     * This flips the item's own observable flag. The flip is skipped when isSelect is null, and it
     * throws if the flag holds a null value.
     */
    class ProjectSelectToggler : ItemListener<Project> {
        override fun onItemClick(itemView: View, view: View, item: Project) {
            // 点击反选
            item.isSelect?.set(!item.isSelect!!.get()!!)
        }
    }

    /**-----------------------------------------------------------------------
     *  |   常量类
     *  -----------------------------------------------------------------------*/
    companion object {
        const val REQUEST_CODE = 0
    }
}
