// Stand-in for the rainy dialog library's builders: make a dialog and let the caller set it up.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog

fun <B : ViewDataBinding> bindDialog(setup: CommonBindDialog<B>.() -> Unit) = CommonBindDialog<B>().apply(setup)

fun <B : ViewDataBinding> bottomDialog(setup: CommonBottomDialog<B>.() -> Unit) = CommonBottomDialog<B>().apply(setup)
