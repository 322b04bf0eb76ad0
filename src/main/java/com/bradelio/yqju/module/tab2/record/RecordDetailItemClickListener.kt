/*
 * Reacts to taps on the detail screen's picture grid. Only the empty-string slot does anything: it
 * opens the media picker when the permissions are held, or requests them first.
 */
package com.bradelio.yqju.module.tab2.record

import android.view.View
import com.ahzy.permission.PermissionHelper
import com.github.dfqin.grantor.PermissionsUtil
import listener.ItemListener
import mediaconfig.MediaPickConfig
import mediapicker.MediaPicker

internal class RecordDetailItemClickListener(private val fragment: RecordDetailFragment) : ItemListener<String> {
    override fun onItemClick(itemView: View, view: View, t: String) {
        RecordDetailFragment.REQUEST_CODE
        // The empty item is the "add photo" slot
        if (t == "") {
            if (PermissionsUtil.hasPermission(fragment.requireContext(), *fragment.permissions)) {
                // Picked items go to RecordDetailPicListHandler.
                MediaPicker().pick(
                    fragment.requireActivity(),
                    MediaPickConfig(false, 9, false, true, true, true),
                    RecordDetailPicListHandler(fragment)
                )
            } else {
                // Without the permissions, PermissionHelper asks for them and passes the outcome
                // to RecordDetailFragment.PictureSourcePicker.
                PermissionHelper.request(fragment, fragment.permissions.toList(), RecordDetailFragment.PictureSourcePicker(fragment))
            }
        }
    }
}
