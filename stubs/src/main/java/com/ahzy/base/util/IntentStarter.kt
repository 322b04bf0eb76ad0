// Stand-in for the ahzy framework's page launcher: opens a fragment in FragmentHostActivity, or an activity, with the given extras and flags.
package com.ahzy.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

class IntentStarter(private val activity: Activity) {
    var flags = 0
    private val extras = Bundle()

    fun withData(key: String, value: Parcelable) = apply { extras.putParcelable(key, value) }

    fun startFragment(fragmentClass: Class<out Fragment>) =
        startActivity(FragmentHostActivity::class.java, Bundle().apply { putString(FragmentHostActivity.FRAGMENT, fragmentClass.name) })

    fun startActivity(activityClass: Class<out Activity>, bundle: Bundle?) {
        val intent = Intent(activity, activityClass).putExtras(extras).addFlags(flags)
        bundle?.let { intent.putExtras(it) }
        activity.startActivity(intent)
    }
}
