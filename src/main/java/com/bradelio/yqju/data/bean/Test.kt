/*
 * Wraps one nullable text value so Android components can pass it as a Parcelable.
 */
package com.bradelio.yqju.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Test(var text:String?=null) :Parcelable
