// Stand-in for the payment SDK's prefs helper: stores strings in the app's SharedPreferences.
package prefs

import android.content.Context
import sdk.BizContext

object PrefsUtil {
    @JvmStatic
    fun putString(context: Context?, bizContext: BizContext?, key: String, value: String?) {
        context!!.getSharedPreferences("prefs_util", Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
