// Stand-in for the app framework's context holder: the Application sets `context` once at start.
package app

import android.content.Context

object AppContextHolder {
    @JvmStatic
    lateinit var context: Context
}
