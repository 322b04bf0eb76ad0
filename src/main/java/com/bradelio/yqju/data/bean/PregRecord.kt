/*
 * Holds one record that LitePal can store as a database row and that can be passed between Android
 * components as a Parcelable.
 */
package com.bradelio.yqju.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

@Parcelize
data class PregRecord(
    val timestamp: Long?,
    var status: Int? = null,
    var name: String?,        // 昵称
    var projects: String,     // 体位
    var dress: String,        // 衣着
    var notice: String,       // 道具、注意事项
    var picture: String,
    var data: String?        // 补充
) : LitePalSupport(), Parcelable
