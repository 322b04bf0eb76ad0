/*
 * Holds a titled record that can be passed between components as a Parcelable; unlike the other
 * beans, it does not extend LitePalSupport.
 */
package com.bradelio.yqju.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Record(
    var status: Int? = null,
    val title: String,
    var PregData: String,
    var project: String,
    var time: String
) : Parcelable
