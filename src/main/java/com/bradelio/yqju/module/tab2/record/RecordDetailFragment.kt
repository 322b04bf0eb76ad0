/*
 * Edits one stored pregnancy checkup record. onViewCreated takes the record from the arguments and
 * fills the form. On a first creation it also loads the record's saved projects from the database
 * and splits its picture string into the view model's list. Three adapters then show the pictures,
 * the project choices and the chosen projects, while dialogs and click listeners change the view
 * model's lists. onClickSave writes the fields back to the record row with the same timestamp,
 * replaces that record's project rows and closes the activity.
 */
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
import com.rainy.dialog.bottomDialog
import listener.ItemListener
import mediaconfig.MediaPickConfig
import mediapicker.MediaPicker
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import toast.ToastUtils

class RecordDetailFragment : MYBaseFragment<FragmentRecordDetailBinding, RecordDetailViewModel>() {
    internal val viewModel by viewModel<RecordDetailViewModel>()

    override fun getViewModel(): RecordDetailViewModel = viewModel

    // 当前记录的时间戳
    private var recordTimestamp = 0L

    internal val logTag = javaClass.simpleName

    internal val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun isTopBarEnabled() = false

    /**
     * Horizontal list of picture paths from viewModel.pictures; taps go to
     * RecordDetailItemClickListener.
     */
    private val pictureadapter = object : CommonAdapter<String>(
        23, 16, 0, ListHelper.getSimpleItemCallback(), RecordDetailItemClickListener(this)
    ) {
        override fun getItemViewLayoutId(): Int = R.layout.item_record_detail_pic
    }

    /**
     * Lists defaultProjects in the select dialog and is given that list each time the dialog
     * opens; a tap flips that entry's isSelect flag.
     */
    val projectAdapter = object : CommonAdapter<Project>(
        23, 0, 0, ListHelper.getSimpleItemCallback(), ProjectSelectToggler()
    ) {
        override fun getItemViewLayoutId(): Int = R.layout.item_project
    }

    /**
     * Shows selectedProjects under the form; a tap removes that project.
     */
    private val mSaveAdapter = object : CommonAdapter<Project>(
        23, 0, 0, ListHelper.getSimpleItemCallback(), SavedProjectRemover()
    ) {
        override fun getItemViewLayoutId(): Int = R.layout.item_project_save
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.m("")

        //选择照片列表
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = pictureadapter
        // The "INF" key must match the key RecordItemClickListener puts the record under. A
        // missing argument or one that is not a PregRecord makes this cast throw. A view model
        // kept through a recreation already holds the record's projects and pictures.
        val echoed = viewModel.pregRecord != null
        viewModel.pregRecord = arguments?.get("INF") as PregRecord

        //已保存项目列表
        binding.saveRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.saveRecyclerView.adapter = mSaveAdapter
        // The adapter receives this same ArrayList, so later adds and removes in it are seen once
        // the list redraws, without another submitList.
        mSaveAdapter.submitList(viewModel.selectedProjects)
        // Both !! throw if the record lacks a timestamp or a date.
        recordTimestamp = viewModel.pregRecord!!.timestamp!!
        viewModel.checkDate.value = viewModel.pregRecord!!.data!!

        binding.edit1.text = viewModel.pregRecord!!.name!!
        binding.edit4.text = viewModel.pregRecord!!.dress
        binding.editView3.text = viewModel.pregRecord!!.notice
        if (!echoed) {
            //回显项目
            LitePal.findAll(Project::class.java).filter {
                it.belong == viewModel.pregRecord!!.timestamp
            }.forEach { saved ->
                viewModel.selectedProjects.add(saved)
                // its dialog entry shows ticked, so the dialog's confirm keeps it
                viewModel.defaultProjects.firstOrNull { it.name == saved.name }?.isSelect?.set(true)
            }
            //回显图片
            viewModel.pregRecord!!.picture.split("$").forEach {
                viewModel.pictures.add(it)
            }
            viewModel.pictures.remove("")
        }
        pictureadapter.submitList(viewModel.pictures)

        showInterstitialAd {
        }
    }

    /**
     * Opens the date picker bottom dialog, set up by RecordDetailDateDialogInit with this
     * fragment.
     */
    fun onClickData(view: View) = bottomDialog(RecordDetailDateDialogInit(this)).show(requireActivity())

    fun onClickSelectProject(view: View) {
        // Gives the dialog's list the default projects, with their current isSelect flags, before
        // it opens.
        projectAdapter.submitList(viewModel.defaultProjects)
        bottomDialog(BottomDialogConfigurator(this)).show(requireActivity())
    }

    fun onClickCancal(view: View) {
        // Closes without writing anything, so edits that are only in memory are lost.
        activity?.finish()
    }

    /** Keeps the edits in the stored record (found by its timestamp) and replaces its items. */
    fun onClickSave(view: View) {
        // The !! throws if no row has this timestamp.
        LitePal.where("timestamp = ?", recordTimestamp.toString()).findFirst(PregRecord::class.java)!!.apply {
            name = binding.edit1.text.toString()
            dress = binding.edit4.text.toString()
            notice = binding.editView3.text.toString()
            // the add page's form: each entry followed by "$" (the add slot gives the empty entry)
            picture = viewModel.pictures.joinToString("") { "$it$" }
            data = viewModel.checkDate.value
        }.save()
        // The delete must come before the saves: those give the projects this same belong value,
        // so deleting afterwards would also erase the new set.
        LitePal.where("belong = ?", recordTimestamp.toString()).find(Project::class.java).forEach { it.delete() }
        // Tagging each chosen project with the record's timestamp is what the echo filter in
        // onViewCreated matches on.
        viewModel.selectedProjects.forEach { it.belong = recordTimestamp; it.save() }
        ToastUtils.showToast(this, "修改成功~")
        activity?.finish()
    }

    /**-----------------------------------------------------------------------
     *  |   内 部 类
     *  -----------------------------------------------------------------------*/
    inner class SavedProjectRemover : ItemListener<Project> {
        override fun onItemClick(itemView: View, view: View, item: Project) {
            // Throws if no default entry has this name or if its flag is null.
            viewModel.defaultProjects.firstOrNull { it.name == item.name }!!.isSelect!!.set(false)
            viewModel.selectedProjects.remove(item)
            (binding.saveRecyclerView.adapter as CommonAdapter<Project>).notifyDataSetChanged()
        }
    }

    /**
     * Tap handler for the select dialog's list; it changes only the tapped entry.
     */
    class ProjectSelectToggler : ItemListener<Project> {
        override fun onItemClick(itemView: View, view: View, item: Project) {
            // 点击反选
            item.isSelect?.set(!item.isSelect!!.get()!!)
        }
    }

    /** The answer to the picture permissions: when granted, the picker opens. */
    class PictureSourcePicker(private val fragment: RecordDetailFragment) : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {
            // The picked files go to RecordDetailPicListHandler with this fragment; a refused
            // permission does nothing.
            if (granted) MediaPicker().pick(fragment.requireActivity(), MediaPickConfig(false, 9, false, true, true, true), RecordDetailPicListHandler(fragment))
        }
    }

    /**-----------------------------------------------------------------------
     *  |   常量类
     *  -----------------------------------------------------------------------*/
    companion object {
        const val REQUEST_CODE = 0
    }
}
