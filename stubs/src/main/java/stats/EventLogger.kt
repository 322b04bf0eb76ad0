// Stand-in for the payment SDK's event logger: writes errors to the Android log.
package stats

import android.util.Log
import sdk.BizContext

object EventLogger {
    @JvmStatic
    fun logError(bizContext: BizContext?, category: String, name: String, error: Throwable) {
        Log.e(category, name, error)
    }
}
