/*
 * Opens RecordAddFragment's picture picker when the permission result is a grant; a denial does
 * nothing.
 */
package com.bradelio.yqju.module.tab2.record

/** The answer to the picture permissions: when granted, the picker opens. */
internal class RecordAddPermissionCallback(private val fragment: RecordAddFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) RecordAddPicPickerOpener(fragment)()
    }
}
