/*
 * Holds the detail screen's state in a view model. A fragment recreated with the same view model
 * keeps the record, the checkup date, the picture list, the project choices and the chosen
 * projects.
 */
package com.bradelio.yqju.module.tab2.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.yqju.data.bean.PregRecord
import com.bradelio.yqju.data.bean.Project
import com.bradelio.yqju.module.base.MYBaseViewModel

class RecordDetailViewModel(
    app: Application
) : MYBaseViewModel(app) {
    /** 怀孕检查记录 **/
    var pregRecord: PregRecord? = null

    /**
     * This placeholder shows only until onViewCreated overwrites it with the record's date.
     */
    val checkDate = MutableLiveData<String>("请选择检查日期")

    /**
     * Picture paths shown in the picture list; they are filled from the record's string and joined
     * back with "$" on save.
     */
    val pictures = ArrayList<String>()

    /**
     * The 21 projects offered in the select dialog. Their isSelect flags mark which are chosen,
     * and they are matched to saved projects by name.
     */
    val defaultProjects = arrayListOf(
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
        Project(name = "血清胆汁酸检测"))

    /**
     * Projects chosen for this record; on save each one is stored with belong set to the record's
     * timestamp.
     */
    val selectedProjects = ArrayList<Project>()
}
