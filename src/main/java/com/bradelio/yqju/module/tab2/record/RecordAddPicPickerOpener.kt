/*
 * Opens the media picker from the fragment's activity and hands the picked items to
 * RecordAddPicListHandler2 for the add-record screen.
 */
package com.bradelio.yqju.module.tab2.record

import mediaconfig.MediaPickConfig
import mediapicker.MediaPicker

internal class RecordAddPicPickerOpener(private val fragment: RecordAddFragment) : () -> Unit {

    override fun invoke(){
        MediaPicker().pick(fragment.requireActivity(), MediaPickConfig(false, 10, false, true, true, true), RecordAddPicListHandler2(fragment))
    }
}
