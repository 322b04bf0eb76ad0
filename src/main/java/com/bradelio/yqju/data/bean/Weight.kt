/*
 * One weight reading for a calendar day, stored through LitePal and parcelable.
 */
package com.bradelio.yqju.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * Only timestamp is optional, and weight is the only field that can change after creation.
 */
@Parcelize
data class Weight(
    val year: Int,
    val month: Int,
    val day: Int,
    val timestamp:Long? = null,
    var weight: Float
):LitePalSupport(), Parcelable
