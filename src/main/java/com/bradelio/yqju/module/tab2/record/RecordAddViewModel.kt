/*
 * Holds the add-record screen's state, which RecordAddFragment reads when building its view and
 * when saving. Projects are a fixed catalogue of 21 named options, and selectedProjects is the
 * subset shown in the fragment's save list.
 */
package com.bradelio.yqju.module.tab2.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.yqju.data.bean.Project
import com.bradelio.yqju.module.base.MYBaseViewModel

class RecordAddViewModel(app: Application) : MYBaseViewModel(app) {

    // -------- 检查图片 (the empty entry is the add-picture slot) --------
    val pictures = mutableListOf<String>("")

    /**
     * Placeholder text that is saved as the check date if it is never replaced.
     */
    val checkDateLiveData = MutableLiveData<String>("请选择检查日期")

    // -------- 孕检项目 --------
    val projects = arrayListOf<Project>(
        Project(name = "社区建卡"),
        Project(name = "血常规"),
        Project(name = "尿常规"),
        Project(name = "二维超声"),
        Project(name = "NT检查"),
        Project(name = "医院建档"),
        Project(name = "HCG检查"),
        Project(name = "早孕超声"),
        Project(name = "唐氏筛查"),
        Project(name = "无创DNA"),
        Project(name = "羊水穿刺"),
        Project(name = "四维彩超"),
        Project(name = "糖耐检查"),
        Project(name = "小排畸检查"),
        Project(name = "大排畸检查"),
        Project(name = "肝肾监护"),
        Project(name = "胎心监护"),
        Project(name = "B族链球菌"),
        Project(name = "血压"),
        Project(name = "心率"),
        Project(name = "血清胆汁酸检测"),
    )

    /**
     * Starts empty; the fragment hands this same instance to its save list and stamps each entry's
     * belong on save.
     */
    val selectedProjects = arrayListOf<Project>()
}
