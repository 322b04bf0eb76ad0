// Stand-in for the app framework's log helper: writes to Android's Log.
package log

import android.util.Log

object LogUtils {
    private const val TAG = "LogUtils"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun error(e: Throwable) {
        Log.e(TAG, e.toString(), e)
    }
}
