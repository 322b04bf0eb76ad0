/*
 * Per-day entry with a text payload, stored through LitePal and parcelable.
 */
package com.bradelio.yqju.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * data is nullable but has no default, so callers must pass it explicitly.
 */
@Parcelize
data class pageRecord(
    var status: Int? = null,
    var isMove:Boolean = false,
    var data:String?,
    val year: Int,
    val month: Int,
    val day: Int
): LitePalSupport(), Parcelable
