/*
 * Holds a named project that LitePal can store as a row and that can be passed between components
 * as a Parcelable.
 */
package com.bradelio.yqju.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableField
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * isSelect is an ObservableField, so data-bound views update when the selection changes. belong
 * starts at 0 and showClose at false.
 */
@Parcelize
data class Project(
    var belong: Long?=0,
    val name: String,
    val isSelect: ObservableField<Boolean>? = ObservableField(
        false
    ),
    var showClose: Boolean? = false
) : LitePalSupport(), Parcelable
