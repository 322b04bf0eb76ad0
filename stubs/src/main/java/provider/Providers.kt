// Stand-ins for the OAID library's vendor providers: no vendor OAID service runs here, so each says unsupported.
package provider

import android.content.Context
import oaid.OaidProvider

/**
 * Each provider ignores its context and always answers unsupported with a fixed false, unlike the
 * OAID library's vendor providers, which check the device for that vendor's service.
 */
class AsusProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class BackupProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class CommonProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class CoolpadProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class FreemeProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class HonorProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class HuaweiProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class LenovoProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class NubiaProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class OppoBackupProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class OppoProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class PrizeProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class SamsungProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class UiVersionProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class VivoProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
class XiaomiProvider(context: Context?) : OaidProvider { override fun isSupported() = false }
