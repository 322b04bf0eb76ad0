// Stand-in for the OAID library's Meizu provider: no Meizu OAID service runs here, so it says unsupported.
package sdk

import android.content.Context
import oaid.OaidProvider

class MeizuProvider(context: Context?) : OaidProvider {
    override fun isSupported() = false
}
