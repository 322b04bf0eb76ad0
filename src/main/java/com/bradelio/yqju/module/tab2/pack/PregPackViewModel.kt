package com.bradelio.yqju.module.tab2.pack

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.yqju.data.bean.Pack
import com.bradelio.yqju.module.base.MYBaseListViewModel
import org.litepal.LitePal

/**
 * List model for the packing checklist. typeFilter holds the selected tab index, starting at 0.
 */
class PregPackViewModel(app: Application) : MYBaseListViewModel<Pack>(app) {
    val typeFilter = MutableLiveData(0)

    init {
        // Seed the default checklist the first time the table is empty
        if (LitePal.findAll(Pack::class.java).isEmpty()) {
            // Seeded rows use types 1 to 4. Some names repeat across types with different sizes,
            // so a row is identified by its type as well as its name. If every row is later
            // deleted, the next time this model is created the whole default set is written again.
            Pack(name = "产检资料/母婴健康手册", num = "所有", description = "方便医生检测", type = 1).save()
            Pack(name = "夫妻双方身份证", num = "2张", description = "住院需要", type = 1).save()
            Pack(name = "夫妻双方结婚证", num = "2本", description = "住院需要", type = 1).save()
            Pack(name = "生育登记证明", num = "1张", description = "报销费用", type = 1).save()
            Pack(name = "医保卡", num = "1张", description = "报销费用", type = 1).save()
            Pack(name = "银行卡、部分现金", num = "按需", description = "缴费报销用", type = 1).save()
            Pack(name = "手机、充电器、充电宝", num = "按需", description = "娱乐设备", type = 1).save()

            Pack(name = "产褥垫", num = "1包", description = "内检用,60*90", type = 2).save()
            Pack(name = "刀纸", num = "1包", description = "生产时擦恶露", type = 2).save()
            Pack(name = "一次性内裤", num = "1条", description = "带着", type = 2).save()
            Pack(name = "安睡裤", num = "1条", description = "生完排恶露穿", type = 2).save()
            Pack(name = "吸管杯", num = "1个", description = "产后躺着喝水", type = 2).save()
            Pack(name = "收腹带", num = "1条", description = "破腹产需要", type = 2).save()
            Pack(name = "巧克力、功能性饮料", num = "若干", description = "顺产补充能量", type = 2).save()
            Pack(name = "胎帽", num = "1个", description = "保护宝宝囟门", type = 2).save()
            Pack(name = "52码连体衣", num = "1件", description = "根据当时温度", type = 2).save()
            Pack(name = "NB码尿不湿", num = "1片", description = "柔软透气的", type = 2).save()
            Pack(name = "包单、包被", num = "各1条", description = "按温度准备", type = 2).save()

            Pack(name = "月子服", num = "2套", description = "吸汗透气的", type = 3).save()
            Pack(name = "月子帽", num = "1顶", description = "产后室外防风用", type = 3).save()
            Pack(name = "防滑拖鞋", num = "1双", description = "产后下地活动穿", type = 3).save()
            Pack(name = "中筒袜", num = "3双", description = "产后注意脚踝保暖", type = 3).save()
            Pack(name = "哺乳内衣", num = "3件", description = "方便产后喂奶", type = 3).save()
            Pack(name = "收腹带", num = "1条", description = "剖腹产需要", type = 3).save()
            Pack(name = "出院服", num = "1套", description = "按天气准备", type = 3).save()
            Pack(name = "产褥垫", num = "2包", description = "生娃产后都需要", type = 3).save()
            Pack(name = "卫生巾", num = "2包", description = "产后排恶露用", type = 3).save()
            Pack(name = "会阴冷敷贴", num = "2盒", description = "顺便必备", type = 3).save()
            Pack(name = "一次性马桶垫", num = "1包", description = "公用马桶不卫生", type = 3).save()
            Pack(name = "一次性内裤", num = "2盒", description = "勤换,很方便", type = 3).save()
            Pack(name = "会阴冲洗器", num = "1个", description = "预防细菌感染", type = 3).save()
            Pack(name = "刀纸", num = "2包", description = "生娃产后都需要", type = 3).save()
            Pack(name = "安睡裤", num = "2包", description = "排恶露用", type = 3).save()
            Pack(name = "洗漱用品", num = "1套", description = "日常用,按需", type = 3).save()
            Pack(name = "衣架", num = "按需", description = "换洗衣服", type = 3).save()
            Pack(name = "吸管杯", num = "1个", description = "躺着喝水方便", type = 3).save()
            Pack(name = "抽纸", num = "按需", description = "日常用,按需", type = 3).save()

            Pack(name = "52码连体衣", num = "3件", description = "根据温度准备", type = 4).save()
            Pack(name = "胎帽", num = "2顶", description = "保护囟门", type = 4).save()
            Pack(name = "袜子", num = "3双", description = "防止脚底着凉", type = 4).save()
            Pack(name = "包被、包单", num = "各1条", description = "出院时用", type = 4).save()
            Pack(name = "纱布浴巾", num = "1条", description = "洗澡用", type = 4).save()
            Pack(name = "小方巾", num = "2条", description = "拍嗝、枕头用", type = 4).save()
            Pack(name = "小罐奶粉", num = "1罐", description = "开奶之前喝", type = 4).save()
            Pack(name = "奶瓶", num = "1个", description = "160ml的,奶嘴要软", type = 4).save()
            Pack(name = "奶瓶刷", num = "1个", description = "买一套的", type = 4).save()
            Pack(name = "奶瓶清洗剂", num = "1瓶", description = "小瓶装,不用每次用", type = 4).save()
            Pack(name = "硅胶勺、碗", num = "1套", description = "喂水", type = 4).save()
            Pack(name = "一次性隔尿垫", num = "10片", description = "换尿不湿垫下面", type = 4).save()
            Pack(name = "NB码纸尿裤", num = "1包", description = "按宝宝体重来", type = 4).save()
            Pack(name = "棉柔巾", num = "1包", description = "干湿两用,洗脸、洗屁屁", type = 4).save()
            Pack(name = "云柔巾", num = "2包", description = "比一般纸巾柔软", type = 4).save()
            Pack(name = "折叠盆", num = "2个", description = "洗脸、洗屁屁", type = 4).save()
            Pack(name = "宝宝衣架", num = "3个", description = "可伸缩衣架", type = 4).save()
            Pack(name = "湿巾", num = "1包", description = "擦拭方便", type = 4).save()
            Pack(name = "护臀膏", num = "1只", description = "洗后涂抹防止红屁屁", type = 4).save()
            Pack(name = "洗衣液", num = "试用装", description = "小瓶的", type = 4).save()
        }
    }

    // Pack types are 1-based while the selected tab index is 0-based
    override fun getInitialList(): List<Pack>? {
        // All rows are loaded and then filtered in memory. For example, tab index 2 keeps type 3.
        // If typeFilter is null the code compares against 0, which no seeded row has, so the list
        // comes back empty.
        val origin = LitePal.findAll(Pack::class.java).filter { it.type == (typeFilter.value?.plus(1) ?: 0) }.sortedWith(PackTimestampComparator<Pack>())
        return origin
    }

    override fun onCleared() {

    }

}
