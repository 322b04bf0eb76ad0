/*
 * Schedule entry that LitePal stores as a database row and Android passes between components as a
 * Parcelable.
 */
package com.bradelio.yqju.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * Every property has a default, so a record can be built with no arguments.
 */
@Parcelize
data class ScheduleRecord(
    var status:Int?=null,

    val timestamp:Long?=null,
    val data:String?=null,
    val pregData:String?= "2024年10月01日",
    val type:Int?=null,
    val thing:String?=null,
    val dress: String?=null,
    val notice:String?=null
): LitePalSupport(), Parcelable
