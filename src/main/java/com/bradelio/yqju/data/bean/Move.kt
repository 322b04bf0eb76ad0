/*
 * A LitePal record that can also be parcelled, holding start and end times, useableCount, allCount
 * and a data string.
 */
package com.bradelio.yqju.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

@Parcelize
data class Move(var status: Int? = null,var startTime:String,var endTime:String,var useableCount:Int,var allCount:Int,var data:String):LitePalSupport(),Parcelable
