/*
 * Supplies the pack checklist list for one category, read from the LitePal Pack table. On
 * construction it seeds a default checklist into an empty table, with categories typed 1 to 4.
 * Each list load reads every row, keeps those whose type matches the typeFilter category and
 * orders them with PackTimestampComparator.
 */
package com.bradelio.yqju.module.tab2.pack

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.yqju.data.bean.Pack
import com.bradelio.yqju.module.base.MYBaseListViewModel
import org.litepal.LitePal

class PregPackViewModel(app: Application) : MYBaseListViewModel<Pack>(app) {
    /**
     * Holds a 0-based category index that getInitialList maps to a stored type; changing it only
     * affects the next list load.
     */
    val typeFilter = MutableLiveData(0)

    init {
        // Seed the default checklist the first time the table is empty
        if (LitePal.findAll(Pack::class.java).isEmpty()) {
            // Each save() writes its own row, so a failure partway leaves only the earlier rows
            // stored. Type 1 gets seven items.
            Pack(name = "产检资料/母婴健康手册", size = "所有", desc = "方便医生检测", type = 1).save()
            Pack(name = "夫妻双方身份证", size = "2张", desc = "住院需要", type = 1).save()
            Pack(name = "夫妻双方结婚证", size = "2本", desc = "住院需要", type = 1).save()
            Pack(name = "生育登记证明", size = "1张", desc = "报销费用", type = 1).save()
            Pack(name = "医保卡", size = "1张", desc = "报销费用", type = 1).save()
            Pack(name = "银行卡、部分现金", size = "按需", desc = "缴费报销用", type = 1).save()
            Pack(name = "手机、充电器、充电宝", size = "按需", desc = "娱乐设备", type = 1).save()

            // Type 2 gets eleven items; some names also appear under type 3 with other sizes, and
            // they are stored as separate rows.
            Pack(name = "产褥垫", size = "1包", desc = "内检用,60*90", type = 2).save()
            Pack(name = "刀纸", size = "1包", desc = "生产时擦恶露", type = 2).save()
            Pack(name = "一次性内裤", size = "1条", desc = "带着", type = 2).save()
            Pack(name = "安睡裤", size = "1条", desc = "生完排恶露穿", type = 2).save()
            Pack(name = "吸管杯", size = "1个", desc = "产后躺着喝水", type = 2).save()
            Pack(name = "收腹带", size = "1条", desc = "破腹产需要", type = 2).save()
            Pack(name = "巧克力、功能性饮料", size = "若干", desc = "顺产补充能量", type = 2).save()
            Pack(name = "胎帽", size = "1个", desc = "保护宝宝囟门", type = 2).save()
            Pack(name = "52码连体衣", size = "1件", desc = "根据当时温度", type = 2).save()
            Pack(name = "NB码尿不湿", size = "1片", desc = "柔软透气的", type = 2).save()
            Pack(name = "包单、包被", size = "各1条", desc = "按温度准备", type = 2).save()

            // Type 3 gets nineteen items.
            Pack(name = "月子服", size = "2套", desc = "吸汗透气的", type = 3).save()
            Pack(name = "月子帽", size = "1顶", desc = "产后室外防风用", type = 3).save()
            Pack(name = "防滑拖鞋", size = "1双", desc = "产后下地活动穿", type = 3).save()
            Pack(name = "中筒袜", size = "3双", desc = "产后注意脚踝保暖", type = 3).save()
            Pack(name = "哺乳内衣", size = "3件", desc = "方便产后喂奶", type = 3).save()
            Pack(name = "收腹带", size = "1条", desc = "剖腹产需要", type = 3).save()
            Pack(name = "出院服", size = "1套", desc = "按天气准备", type = 3).save()
            Pack(name = "产褥垫", size = "2包", desc = "生娃产后都需要", type = 3).save()
            Pack(name = "卫生巾", size = "2包", desc = "产后排恶露用", type = 3).save()
            Pack(name = "会阴冷敷贴", size = "2盒", desc = "顺便必备", type = 3).save()
            Pack(name = "一次性马桶垫", size = "1包", desc = "公用马桶不卫生", type = 3).save()
            Pack(name = "一次性内裤", size = "2盒", desc = "勤换,很方便", type = 3).save()
            Pack(name = "会阴冲洗器", size = "1个", desc = "预防细菌感染", type = 3).save()
            Pack(name = "刀纸", size = "2包", desc = "生娃产后都需要", type = 3).save()
            Pack(name = "安睡裤", size = "2包", desc = "排恶露用", type = 3).save()
            Pack(name = "洗漱用品", size = "1套", desc = "日常用,按需", type = 3).save()
            Pack(name = "衣架", size = "按需", desc = "换洗衣服", type = 3).save()
            Pack(name = "吸管杯", size = "1个", desc = "躺着喝水方便", type = 3).save()
            Pack(name = "抽纸", size = "按需", desc = "日常用,按需", type = 3).save()

            // Type 4 gets twenty items, giving fifty-seven seeded rows in all.
            Pack(name = "52码连体衣", size = "3件", desc = "根据温度准备", type = 4).save()
            Pack(name = "胎帽", size = "2顶", desc = "保护囟门", type = 4).save()
            Pack(name = "袜子", size = "3双", desc = "防止脚底着凉", type = 4).save()
            Pack(name = "包被、包单", size = "各1条", desc = "出院时用", type = 4).save()
            Pack(name = "纱布浴巾", size = "1条", desc = "洗澡用", type = 4).save()
            Pack(name = "小方巾", size = "2条", desc = "拍嗝、枕头用", type = 4).save()
            Pack(name = "小罐奶粉", size = "1罐", desc = "开奶之前喝", type = 4).save()
            Pack(name = "奶瓶", size = "1个", desc = "160ml的,奶嘴要软", type = 4).save()
            Pack(name = "奶瓶刷", size = "1个", desc = "买一套的", type = 4).save()
            Pack(name = "奶瓶清洗剂", size = "1瓶", desc = "小瓶装,不用每次用", type = 4).save()
            Pack(name = "硅胶勺、碗", size = "1套", desc = "喂水", type = 4).save()
            Pack(name = "一次性隔尿垫", size = "10片", desc = "换尿不湿垫下面", type = 4).save()
            Pack(name = "NB码纸尿裤", size = "1包", desc = "按宝宝体重来", type = 4).save()
            Pack(name = "棉柔巾", size = "1包", desc = "干湿两用,洗脸、洗屁屁", type = 4).save()
            Pack(name = "云柔巾", size = "2包", desc = "比一般纸巾柔软", type = 4).save()
            Pack(name = "折叠盆", size = "2个", desc = "洗脸、洗屁屁", type = 4).save()
            Pack(name = "宝宝衣架", size = "3个", desc = "可伸缩衣架", type = 4).save()
            Pack(name = "湿巾", size = "1包", desc = "擦拭方便", type = 4).save()
            Pack(name = "护臀膏", size = "1只", desc = "洗后涂抹防止红屁屁", type = 4).save()
            Pack(name = "洗衣液", size = "试用装", desc = "小瓶的", type = 4).save()
        }
    }

    // Pack types are 1-based while the selected tab index is 0-based
    override fun getInitialList(): List<Pack>? {
        // The whole table is loaded and filtered in memory. For example, a typeFilter of 2 keeps
        // type 3 rows, the nineteen seeded ones plus any added later; a null typeFilter compares
        // against 0, which no seeded row uses, giving an empty list.
        val origin = LitePal.findAll(Pack::class.java).filter { it.type == (typeFilter.value?.plus(1) ?: 0) }.sortedWith(PackTimestampComparator<Pack>())
        return origin
    }

    override fun onCleared() {

    }

}
