/*
 * Holds static helpers for an identifier SDK alongside an IdGetter implementation. The main path
 * is getProvider, which picks an OaidProvider by testing Build manufacturer, brand and system
 * properties in a fixed order. It then falls back through CommonProvider, BackupProvider and
 * DefaultProvider, and caches the result in sProvider so later calls skip detection. getId
 * separately resolves the running Application by reflection and reads an identifier from
 * OpenIdHelper's cache, re-querying a content provider once that cache has expired.
 * parseTradeToken pulls a token out of a result string and saveTradeToken persists it; the locale,
 * JSON path, output path and screen width helpers stand alone.
 */
package com.bradelio.yqju.module.tab1

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import log.LogUtils
import fallback.DefaultProvider
import files.UriUtils
import identity.IdGetter
import java.util.Locale
import listener.ItemListener
import oaid.OaidProvider
import openid.OpenIdHelper
import prefs.PrefsUtil
import provider.AsusProvider
import provider.BackupProvider
import provider.CommonProvider
import provider.CoolpadProvider
import provider.FreemeProvider
import provider.HonorProvider
import provider.HuaweiProvider
import provider.LenovoProvider
import provider.NubiaProvider
import provider.OppoBackupProvider
import provider.OppoProvider
import provider.PrizeProvider
import provider.SamsungProvider
import provider.UiVersionProvider
import provider.VivoProvider
import provider.XiaomiProvider
import sdk.BizContext
import sdk.MeizuProvider
import stats.EventLogger
import system.SystemProperties

class OaidHelper : IdGetter, ItemListener<String> {
    companion object {
        @JvmField
        var sInitialized = false
        @JvmField
        var sDebugMode = false
        /**
         * Cache for getProvider: once a call has finished, this holds a provider and is returned
         * as is, so detection runs at most once unless the field is reassigned.
         */
        @JvmField
        var sProvider: OaidProvider? = null

        /**
         * Splits the input on ';' and, for each piece shaped result={...}, splits its inside on
         * '&' looking for a trade_token field. Example: a;result={x=1&trade_token="abc"} yields
         * abc. Without a closing quote the raw text after trade_token= is kept, so
         * trade_token="abc yields "abc. The break ends only the inner loop, so a later result
         * piece with a token overrides an earlier one. Null, empty or tokenless input gives null.
         */
        @JvmStatic
        fun parseTradeToken(result: String?): String? {
            var tradeToken: String? = null
            if (TextUtils.isEmpty(result)) {
                return null
            }
            val parts = result!!.split(";".toRegex()).toTypedArray()

            for (i in parts.indices) {
                if (parts[i].startsWith("result={") && parts[i]
                        .endsWith("}")
                ) {
                    val fields = parts[i]
                        .substring("result={".length, parts[i].length - "}".length)
                        .split("&".toRegex()).toTypedArray()

                    for (j in fields.indices) {
                        if (fields[j].startsWith("trade_token=\"") && fields[j]
                                .endsWith("\"")
                        ) {
                            tradeToken = fields[j].substring(
                                "trade_token=\"".length,
                                fields[j].length - "\"".length
                            )
                            break
                        }

                        if (fields[j].startsWith("trade_token=")) {
                            tradeToken = fields[j].substring("trade_token=".length)
                            break
                        }
                    }
                }
            }

            return tradeToken
        }

        /**
         * Throws an IllegalArgumentException without a message when the condition is false;
         * otherwise returns normally.
         */
        @JvmStatic
        fun checkArgument(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Codes 1 through 13 each map to a fixed locale; any other value, including 0 or a
         * negative, falls back to Locale.CHINESE.
         */
        @JvmStatic
        fun getLocale(language: Int): Locale {
            when (language) {
                1 -> return Locale.TRADITIONAL_CHINESE
                2 -> return Locale.ENGLISH
                3 -> return Locale.KOREA
                4 -> return Locale.GERMANY
                5 -> return Locale.FRANCE
                6 -> return Locale.JAPAN
                7 -> return Locale("vi")
                8 -> return Locale("es", "ES")
                9 -> return Locale("pt", "PT")
                10 -> return Locale("ar", "AE")
                11 -> return Locale("ru", "RU")
                12 -> return Locale("cs", "CZ")
                13 -> return Locale("kk", "KZ")
                else -> return Locale.CHINESE
            }
        }

        /**
         * A missing "output" extra yields the empty string, not null; a content Uri comes back as
         * its full string, and any other Uri gives only its path component, which can itself be
         * null.
         */
        @JvmStatic
        fun getOutputPath(intent: Intent): String? {
            val outputUri = intent.getParcelableExtra<Uri>("output")
            if (outputUri == null) {
                return ""
            } else {
                return if (UriUtils.isContentUri(outputUri.toString())) outputUri.toString() else outputUri.path
            }
        }

        /**
         * Reads only the first size entries of the parallel arrays, so each must hold at least
         * size elements. Scopes 1 and 2 append [index], scopes 3 to 5 append '.' plus the name
         * when non-null, and other scopes add nothing. Example: size 2, scopes [1, 3], pathIndices
         * [0, 0], names [null, "id"] gives $[0].id.
         */
        @JvmStatic
        fun buildJsonPath(
            size: Int,
            names: Array<String?>,
            scopes: IntArray,
            pathIndices: IntArray
        ): String {
            val builder = StringBuilder("$")

            for (i in 0 until size) {
                if (scopes[i] == 1 || scopes[i] == 2) {
                    builder.append('[')
                    builder.append(pathIndices[i])
                    builder.append(']')
                } else if (scopes[i] == 3 || scopes[i] == 4 || scopes[i] == 5) {
                    builder.append('.')
                    if (names[i] != null) {
                        builder.append(names[i])
                    }
                }
            }

            return builder.toString()
        }

        /**
         * The context must be an Activity, or the cast throws ClassCastException; the width is in
         * pixels from the default display.
         */
        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val metrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)

            return metrics.widthPixels
        }

        @JvmStatic
        fun getProvider(context: Context?): OaidProvider? {
            // Every provider below receives the application context, or null when context is null;
            // an Application is used as is.
            var appContext: Context? = context
            if (context != null && context !is Application) {
                appContext = context.applicationContext
            }

            if (sProvider != null) {
                return sProvider
            }
            val manufacturer = Build.MANUFACTURER
            val brand = Build.BRAND
            // Branches are tested in order and the first match wins, so a device matching several
            // checks gets the earliest. Most checks compare MANUFACTURER or BRAND
            // case-insensitively; some also accept a non-empty vendor system property or a marker
            // in Build.DISPLAY.
            val provider: OaidProvider? =
                if (manufacturer.equals("LENOVO", ignoreCase = true) || brand.equals(
                        "LENOVO",
                        ignoreCase = true
                    ) || brand.equals("ZUK", ignoreCase = true)
                    || manufacturer.equals("MOTOLORA", ignoreCase = true) || brand.equals(
                        "MOTOLORA",
                        ignoreCase = true
                    )
                ) {
                    LenovoProvider(appContext)
                } else if (manufacturer.equals("MEIZU", ignoreCase = true) || brand.equals(
                        "MEIZU",
                        ignoreCase = true
                    ) || Build.DISPLAY.uppercase().contains("FLYME")
                ) {
                    MeizuProvider(appContext)
                } else if (manufacturer.equals("NUBIA", ignoreCase = true) || brand.equals(
                        "NUBIA",
                        ignoreCase = true
                    )
                ) {
                    NubiaProvider(appContext)
                } else if (manufacturer.equals("XIAOMI", ignoreCase = true) || brand.equals(
                        "XIAOMI",
                        ignoreCase = true
                    ) || brand.equals("REDMI", ignoreCase = true) || !TextUtils.isEmpty(
                        SystemProperties.get("ro.miui.ui.version.name", "")
                    ) || manufacturer.equals("BLACKSHARK", ignoreCase = true)
                    || brand.equals("BLACKSHARK", ignoreCase = true)
                ) {
                    XiaomiProvider(appContext)
                } else if (manufacturer.equals("SAMSUNG", ignoreCase = true) || brand.equals(
                        "SAMSUNG",
                        ignoreCase = true
                    )
                ) {
                    SamsungProvider(appContext)
                } else if (manufacturer.equals("VIVO", ignoreCase = true) || brand.equals(
                        "VIVO",
                        ignoreCase = true
                    ) || !TextUtils.isEmpty(
                        SystemProperties.get(
                            "ro.vivo.os.version",
                            ""
                        )
                    )
                ) {
                    VivoProvider(appContext)
                } else if (manufacturer.equals("ASUS", ignoreCase = true) || brand.equals(
                        "ASUS",
                        ignoreCase = true
                    )
                ) {
                    AsusProvider(appContext)
                } else {
                    // A device with the brand tested here gets a HonorProvider first, kept only if
                    // it reports support; otherwise that same brand also matches the next branch
                    // and gets HuaweiProvider.
                    var honorProvider: HonorProvider? = null
                    if (brand.equals("HONOR", ignoreCase = true)) {
                        honorProvider = HonorProvider(appContext)
                    }

                    if (honorProvider != null && honorProvider.isSupported()) {
                        honorProvider
                    } else if (manufacturer.equals("HUAWEI", ignoreCase = true) || brand.equals(
                            "HUAWEI",
                            ignoreCase = true
                        ) || brand.equals("HONOR", ignoreCase = true) || !TextUtils.isEmpty(
                            SystemProperties.get("ro.build.version.emui", "")
                        )
                    ) {
                        HuaweiProvider(appContext)
                    } else if (manufacturer.equals("OPPO", ignoreCase = true) || brand.equals(
                            "OPPO",
                            ignoreCase = true
                        ) || brand.equals("REALME", ignoreCase = true) || !TextUtils.isEmpty(
                            SystemProperties.get("ro.build.version.opporom", "")
                        ) || manufacturer.equals("ONEPLUS", ignoreCase = true) || brand.equals(
                            "ONEPLUS",
                            ignoreCase = true
                        )
                    ) {
                        // The backup is chosen without its own support check here; the check after
                        // the whole selection covers it.
                        val oppoProvider = OppoProvider(appContext)
                        if (oppoProvider.isSupported()) {
                            oppoProvider
                        } else {
                            OppoBackupProvider(appContext)
                        }
                    } else {
                        // The vendor is detected by whether the package below is installed:
                        // getPackageInfo throws when it is absent, leaving isCoolpad false. This
                        // dereferences appContext, so a non-null context is needed.
                        var isCoolpad = false
                        try {
                            appContext!!.packageManager.getPackageInfo(
                                "com.coolpad.deviceidsupport",
                                0
                            )
                            isCoolpad = true
                        } catch (e: Exception) {
                            // package not installed
                        }

                        if (isCoolpad) {
                            CoolpadProvider(appContext)
                        } else if (SystemProperties.get("ro.odm.manufacturer", "")
                                .equals("PRIZE", ignoreCase = true)
                        ) {
                            PrizeProvider(appContext)
                        } else if (!TextUtils.isEmpty(SystemProperties.get("ro.build.freeme.label", ""))) {
                            FreemeProvider(appContext)
                        } else if (!TextUtils.isEmpty(SystemProperties.get("ro.build.uiversion", ""))) {
                            UiVersionProvider(appContext)
                        } else {
                            null
                        }
                    }
                }

            // The vendor choice is cached before its support test; if it is null or unsupported,
            // the fallback below overwrites the cache, so sProvider is never null once this method
            // returns.
            sProvider = provider
            if (provider != null && provider.isSupported()) {
                return sProvider
            }

            // CommonProvider and then BackupProvider are each kept only if supported;
            // DefaultProvider ends the chain untested, so a provider is always returned.
            var fallbackProvider: OaidProvider = CommonProvider(appContext)
            if (!fallbackProvider.isSupported()) {
                fallbackProvider = BackupProvider(appContext)
                if (!fallbackProvider.isSupported()) {
                    fallbackProvider = DefaultProvider()
                }
            }

            sProvider = fallbackProvider
            return fallbackProvider
        }

        /**
         * Stores the token under pref_trade_token only when non-empty, so a result without a token
         * leaves any earlier stored value in place. Any Throwable is caught, reported to
         * EventLogger as SaveTradeTokenError and logged, so it does not reach the caller.
         */
        @JvmStatic
        fun saveTradeToken(context: Context?, bizContext: BizContext?, result: String?) {
            try {
                val tradeToken = parseTradeToken(result)
                LogUtils.debug("mspl", "trade token: " + if (TextUtils.isEmpty(tradeToken)) tradeToken else "***")
                if (!TextUtils.isEmpty(tradeToken)) {
                    PrefsUtil.putString(context, bizContext, "pref_trade_token", tradeToken)
                }
            } catch (e: Throwable) {
                EventLogger.logError(bizContext, "biz", "SaveTradeTokenError", e)
                LogUtils.error(e)
            }
        }
    }

    /**
     * Returns null when the Application can't be resolved, when a non-forced support check fails,
     * or when OpenIdHelper has no cache. Otherwise it serves the cached value while unexpired, and
     * after expiry re-queries only if a forced support check passes.
     */
    override fun getId(context: Context?): String? {
        var result: String? = null
        // The reflected ActivityThread.currentApplication Method is stored in
        // DefaultProvider.currentApplicationMethod so the lookup happens once; any failure yields
        // null.
        val currentApplication: Context? = try {
            if (DefaultProvider.currentApplicationMethod == null) {
                DefaultProvider.currentApplicationMethod =
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                DefaultProvider.currentApplicationMethod.isAccessible = true
            }
            DefaultProvider.currentApplicationMethod.invoke(null) as Context?
        } catch (e: Exception) {
            e.toString()
            null
        }
        if (currentApplication == null || !OpenIdHelper.getInstance().isSupported(currentApplication, false)) {
            return null
        }
        val helper = OpenIdHelper.getInstance()
        val applicationContext = context!!.applicationContext
        val cache = helper.oaidCache
        if (cache != null) {
            if (cache.expireTime > System.currentTimeMillis()) {
                result = cache.value
            } else if (helper.isSupported(applicationContext, true)) {
                val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                var cursor: Cursor? = null
                // Queries with the cache's queryKey as the only selection argument and copies the
                // parsed value and expiry into the cache, so calls before that expiry skip the
                // query. A code other than 1000 makes the helper refresh its support state. An
                // exception leaves result as it was, and the cursor is closed in every case.
                try {
                    cursor = applicationContext.contentResolver
                        .query(uri, null, null, arrayOf(cache.queryKey), null)
                    if (cursor != null) {
                        val openIdResult = OpenIdHelper.parseCursor(cursor)
                        result = openIdResult.value
                        cache.value = result
                        cache.expireTime = openIdResult.expireTime
                        if (openIdResult.code != 1000) {
                            helper.updateSupportState(applicationContext)
                            if (!helper.isSupported(applicationContext, false)) {
                                "not support, forceQuery isSupported: " + helper.isSupported(applicationContext, true).toString()
                            }
                        }
                    } else if (helper.isSupported(applicationContext, false)) {
                        "forceQuery isSupported : " + helper.isSupported(applicationContext, true).toString()
                    }
                } catch (e: Exception) {
                    e.message
                } finally {
                    cursor?.close()
                }
            }
        }
        return result
    }

    override fun onItemClick(itemView: View, view: View, item: String) {
        // no action on item click
    }

}
