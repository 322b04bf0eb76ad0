// Stand-in for the OAID library's id getter: something that looks up a device id.
package identity

import android.content.Context

interface IdGetter {
    fun getId(context: Context?): String?
}
