// Stand-in for the ahzy permission helper: asks Android for the permissions and reports whether all were granted.
package com.ahzy.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

object PermissionHelper {
    private var requests = 0

    /** Calls back with true at once when every permission is held already. */
    @JvmStatic
    fun request(fragment: Fragment, permissions: List<String>, callback: (Boolean) -> Unit) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = fragment.requireActivity().activityResultRegistry.register("permissions#" + requests++, ActivityResultContracts.RequestMultiplePermissions()) {
            launcher.unregister()
            callback(it.values.all { granted -> granted })
        }
        launcher.launch(permissions.toTypedArray())
    }
}
