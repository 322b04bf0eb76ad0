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
import org.koin.android.viewmodel.ext.android.viewModel
import toast.ToastUtils
import java.util.Date

class RecordAddFragment : MYBaseFragment<FragmentRecordAddBinding, RecordAddViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0x0
    }

    private val viewModel: RecordAddViewModel by viewModel()

    private var startTime = 0L

    private val permissions: Array<String> =
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    /**
     * 选择的项目
     */
    private val mAdapter = object : CommonAdapter<Project>(
        variableId = 23,
        itemCallback = ListHelper.getSimpleItemCallback(),
        listener = ToggleSelectListener()
    ) {
        override fun j(): Int = 2131558621
    }

    /**
     * 保存后的项目
     */
    private val mSaveAdapter = object : CommonAdapter<Project>(
        variableId = 23,
        itemCallback = ListHelper.getSimpleItemCallback(),
        listener = RemoveSavedListener(this)
    ) {
        override fun j(): Int = 2131558622
    }

    override fun r(): RecordAddViewModel = viewModel

    override fun n(view: View, savedInstanceState: Bundle?) {
        super.n(view, savedInstanceState)

        k().viewModel = viewModel
        k().page = this
        k().lifecycleOwner = viewLifecycleOwner

        n?.m("")

        k().recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        k().recyclerView.adapter = object : CommonAdapter<String>(
            variableId = 23,
            paddingEnd = 16,
            itemCallback = ListHelper.getSimpleItemCallback(),
            listener = TabItemListener(this)
        ) {
            override fun j(): Int = 2131558625
        }
        // toList() hands the adapter a copy, so later changes to dateOptions are not shown here
        // until a new list is submitted.
        k().recyclerView.adapter.also { adapter ->
            (adapter as CommonAdapter<String>).submitList(viewModel.dateOptions.toList())
        }

        k().saveRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        k().saveRecyclerView.adapter = mSaveAdapter
        // The adapter gets the view model's own list, which RemoveSavedListener edits in place and
        // then redraws.
        mSaveAdapter.submitList(viewModel.selectedProjects)

        // Taken when the view is built and stored as the record's date, not when saveRecords runs.
        startTime = Date().time
        u {}
    }

    fun saveRecords() {
        LogUtils.log(viewModel.selectedProjects.toString())

        // 保存检查项目
        for ( item in viewModel.selectedProjects) {
            item.save()
        }

        // 保存检查记录
        var dateOption = ""
        for (t in viewModel.dateOptions) {
            // Each option is followed by a literal "$". With the initial single empty option the
            // result is "$"; with options "", "a" it is "$a$".
            dateOption += "$t$"
        }
        val age = k().edit1.text.toString()
        val weight = k().edit4.text.toString()
        // Throws if the value was set to null. If no date was picked, the placeholder text is
        // stored as weeks.
        val weeks = viewModel.checkDateLiveData.value!!
        val wristLength = k().editView3.text.toString()

        PregRecord(
            date = startTime,
            age = age,
            weight = weight,
            weeks = weeks,
            wristLength = wristLength,
            context = "",
            remind = dateOption
        ).save()

        ToastUtils.show(this, "添加成功~")
        activity?.finish()
    }

    override fun m(): Boolean = false

    class ToggleSelectListener(): ItemListener<Project> {

        /**
         * 切换选择孕检项目
         */
        override fun onItemClick(itemView: View, view: View, item: Project) {
            val select = item.isSelect
            if (select != null) {
                // Does nothing when isSelect is null, and throws if it holds a null value.
                select.set(!item.isSelect!!.get()!!)
            }
        }
    }

    class RemoveSavedListener(private val fragment: RecordAddFragment): ItemListener<Project> {
        override fun onItemClick(itemView: View, view: View, item: Project) {
            var project: Project? = null
            // The first project with the same name is cleared, so the toggle state in the full
            // list matches the removal. Throws if no name matches.
            for (p in fragment.viewModel.projects) {
                if (p.name == item.name) {
                    project = p
                    break
                }
            }
            project!!.isSelect!!.set(false)
            fragment.viewModel.selectedProjects.remove(item)

            // The list was changed in place, so the adapter is redrawn directly.
            val adapter = fragment.k().saveRecyclerView.adapter
            (adapter as CommonAdapter<*>).notifyDataSetChanged()
        }
    }
}
