/*
 * Handles taps on the add screen's picture list. When the tapped item is empty and the fragment
 * holds its permissions, the media picker opens and hands the chosen paths to
 * RecordAddPicListHandler. Without those permissions, PermissionHelper requests them first.
 */
package com.bradelio.yqju.module.tab2.record

import android.view.View
import com.ahzy.permission.PermissionHelper
import com.github.dfqin.grantor.PermissionsUtil
import listener.ItemListener
import mediaconfig.MediaPickConfig
import mediapicker.MediaPicker

class RecordAddItemClickListener(val fragment: RecordAddFragment) : ItemListener<String> {
    override fun onItemClick(itemView: View, view: View, t: String) {
        // Items with any other value fall through and do nothing.
        when (t) {
            "" -> {
                // add pic
                if (PermissionsUtil.hasPermission(fragment.requireContext(), *fragment.permissions)) {
                    // has permission
                    MediaPicker().pick(fragment.requireActivity(), MediaPickConfig(false, 9, false, true, true, true), RecordAddPicListHandler(fragment))
                } else {
                    // no permission
                    PermissionHelper.request(fragment, fragment.permissions.toList(), RecordAddPermissionCallback(fragment))
                }
            }
        }
    }

}
