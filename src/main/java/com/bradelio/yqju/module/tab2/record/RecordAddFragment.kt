/*
 * Builds the screen for adding one pregnancy check record and saves it to storage. Screen state
 * lives in RecordAddViewModel: the picture list, the check date text, the catalogue of projects
 * and the chosen subset. onViewCreated wires the binding and the two horizontal lists and stamps
 * startTime, which saveRecords later writes both into each selected Project as belong and into the
 * new PregRecord as timestamp, linking them. The nested listeners change selection state: one
 * flips a project's flag, the other clears the flag on the matching catalogue entry and removes
 * the project from the saved list. saveRecords depends on onViewCreated having run first, because
 * startTime is 0 until then.
 */
package com.bradelio.yqju.module.tab2.record

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bradelio.yqju.data.bean.PregRecord
import com.bradelio.yqju.data.bean.Project
import com.bradelio.yqju.databinding.FragmentRecordAddBinding
import com.bradelio.yqju.module.base.MYBaseFragment
import listener.ItemListener
import log.LogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils
import java.util.Date

class RecordAddFragment : MYBaseFragment<FragmentRecordAddBinding, RecordAddViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0x0
    }

    /**
     * Internal so the nested listener classes can reach projects and selectedProjects through
     * their fragment reference.
     */
    internal val viewModel: RecordAddViewModel by viewModel()

    /**
     * Shared key that ties saved projects to their record; 0 until the view is created.
     */
    private var startTime = 0L

    internal val logTag = javaClass.simpleName

    internal val permissions: Array<String> =
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    /**
     * 选择的项目
     */
    val projectAdapter = object : CommonAdapter<Project>(
        variableId = 23,
        itemCallback = ListHelper.getSimpleItemCallback(),
        listener = ToggleSelectListener()
    ) {
        override fun getItemViewLayoutId(): Int = 2131558621
    }

    /**
     * 保存后的项目
     */
    private val mSaveAdapter = object : CommonAdapter<Project>(
        variableId = 23,
        itemCallback = ListHelper.getSimpleItemCallback(),
        listener = RemoveSavedListener(this)
    ) {
        override fun getItemViewLayoutId(): Int = 2131558622
    }

    override fun getViewModel(): RecordAddViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.page = this
        // Data binding only observes LiveData such as checkDateLiveData when a lifecycle owner is
        // set.
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.m("")

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = object : CommonAdapter<String>(
            variableId = 23,
            listenerVariableId = 16,
            itemCallback = ListHelper.getSimpleItemCallback(),
            listener = RecordAddItemClickListener(this)
        ) {
            override fun getItemViewLayoutId(): Int = 2131558625
        }
        // toList() hands the adapter a copy, so later changes to pictures are not shown here
        // until a new list is submitted.
        binding.recyclerView.adapter.also { adapter ->
            (adapter as CommonAdapter<String>).submitList(viewModel.pictures.toList())
        }

        binding.saveRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.saveRecyclerView.adapter = mSaveAdapter
        // The view model's own list instance is passed, not a copy as with pictures, so in-place
        // removals reach this adapter once it is notified.
        mSaveAdapter.submitList(viewModel.selectedProjects)

        // Taken when the view is built and stored as the record's timestamp, not when saveRecords runs.
        startTime = Date().time
        showInterstitialAd {}
    }

    /**
     * Saves every selected project and then one record built from the text fields, all stamped
     * with the same startTime, then closes the host activity.
     */
    fun saveRecords() {
        LogUtils.log(viewModel.selectedProjects.toString())

        // 保存检查项目: they belong to the record through its timestamp
        for ( item in viewModel.selectedProjects) {
            item.belong = startTime
            item.save()
        }

        // 保存检查记录
        var picture = ""
        for (t in viewModel.pictures) {
            // Each picture is followed by a literal "$". With the initial single empty entry the
            // result is "$"; with entries "", "a" it is "$a$".
            picture += "$t$"
        }
        // projects is left empty; the record's projects are found through their belong value equal
        // to this timestamp.
        PregRecord(
            timestamp = startTime,
            name = binding.edit1.text.toString(),
            projects = "",
            dress = binding.edit4.text.toString(),
            notice = binding.editView3.text.toString(),
            picture = picture,
            // If no date was picked, the placeholder text is stored as the check date.
            data = viewModel.checkDateLiveData.value
        ).save()

        ToastUtils.showToast(this, "添加成功~")
        activity?.finish()
    }

    override fun isTopBarEnabled(): Boolean = false

    /**
     * Reads and writes only the clicked item's own flag; a Project whose isSelect is null is left
     * unchanged.
     */
    class ToggleSelectListener(): ItemListener<Project> {

        /**
         * 切换选择孕检项目
         */
        override fun onItemClick(itemView: View, view: View, item: Project) {
            val select = item.isSelect
            if (select != null) {
                // A flag holding true becomes false, and false becomes true.
                select.set(!item.isSelect!!.get()!!)
            }
        }
    }

    /**
     * Undoes a selection from the saved list: the catalogue entry is unflagged and the item leaves
     * selectedProjects.
     */
    class RemoveSavedListener(private val fragment: RecordAddFragment): ItemListener<Project> {
        override fun onItemClick(itemView: View, view: View, item: Project) {
            var project: Project? = null
            // Matching is by name, not identity, so the first catalogue entry with the clicked
            // item's name is the one unselected.
            for (p in fragment.viewModel.projects) {
                if (p.name == item.name) {
                    project = p
                    break
                }
            }
            project!!.isSelect!!.set(false)
            // Removal goes through Project equality, so at most one matching element is dropped.
            fragment.viewModel.selectedProjects.remove(item)

            // The list changed in place with no new submitList, so a full refresh is forced.
            val adapter = fragment.binding.saveRecyclerView.adapter
            (adapter as CommonAdapter<*>).notifyDataSetChanged()
        }
    }
}
