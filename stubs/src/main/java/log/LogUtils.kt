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

    /** A logger that keeps the tag it was last given. */
    class Logger {
        private var tag = TAG

        fun tag(tag: String) {
            this.tag = tag
        }

        fun debug(msg: String) {
            Log.d(tag, msg)
        }
    }

    @JvmField
    val logger = Logger()

    @JvmStatic
    fun error(e: Throwable) {
        Log.e(TAG, e.toString(), e)
    }
}
