// Stand-in for Meizu's Flyme OpenID helper: supported only where the Flyme id provider is installed; reads the OAID from it.
package openid

import android.content.Context
import android.database.Cursor

class OpenIdHelper {
    class Cache(@JvmField val queryKey: String) {
        @JvmField var value: String? = null
        @JvmField var expireTime = 0L
    }

    class Result(@JvmField val code: Int, @JvmField val value: String?, @JvmField val expireTime: Long)

    @JvmField val oaidCache = Cache("oaid")
    private var supported: Boolean? = null

    fun isSupported(context: Context, force: Boolean): Boolean {
        if (force || supported == null) updateSupportState(context)
        return supported!!
    }

    fun updateSupportState(context: Context) {
        supported = context.packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null
    }

    companion object {
        private val instance = OpenIdHelper()

        @JvmStatic
        fun getInstance() = instance

        /** Reads the first row's code, value and expired columns. */
        @JvmStatic
        fun parseCursor(cursor: Cursor): Result {
            if (!cursor.moveToFirst()) return Result(0, null, 0L)
            return Result(
                cursor.getInt(cursor.getColumnIndexOrThrow("code")),
                cursor.getString(cursor.getColumnIndexOrThrow("value")),
                cursor.getLong(cursor.getColumnIndexOrThrow("expired"))
            )
        }
    }
}
