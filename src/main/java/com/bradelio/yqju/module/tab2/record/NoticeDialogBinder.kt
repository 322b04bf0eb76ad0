/*
 * Fills the notice dialog. It shows the first content line with a warning that records are kept
 * only on the phone and are lost on uninstall or cache clearing, and it wires the confirm button
 * to Tab1DialogClickListener with this dialog.
 */
package com.bradelio.yqju.module.tab2.record

import android.app.Dialog
import android.view.View
import com.bradelio.yqju.databinding.DialogNoticeLayoutBinding
import com.bradelio.yqju.module.tab1.Tab1DialogClickListener

object NoticeDialogBinder : (DialogNoticeLayoutBinding, Dialog) -> Unit {
    override fun invoke(b: DialogNoticeLayoutBinding, d: Dialog) {
        b.content1.visibility = View.VISIBLE
        b.content1.text =
            "为了更好地保存孕期期间的检测结果，建议孕妈妈们自己保存一份。\n" +
                    "此记录只存储在您的手机，卸载APP/清除APP缓存均会清除产检记录，请在清除数据前做好备份。"
        b.dialogNotarize.setOnClickListener(
            Tab1DialogClickListener(
                d,
                1
            )
        )
    }
}
