package com.bradelio.yqju.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * timestamp defaults to 0 and isSelect to false, though both accept null.
 */
@Parcelize
data class Pack(var status: Int? = null, val timestamp: Long? = 0,var isSelect:Boolean?=false,val type:Int,val name: String,val num: String,val description: String)
    : LitePalSupport(), Parcelable {
    /** The default list gives the count as size and the description as desc. */
    constructor(name: String, size: String, desc: String, type: Int) : this(type = type, name = name, num = size, description = desc)
}
