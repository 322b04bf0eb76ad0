// Stand-in for the OAID library's system-property reader: android.os.SystemProperties through reflection.
package system

object SystemProperties {
    @JvmStatic
    fun get(key: String, default: String): String = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java, String::class.java)
            .invoke(null, key, default) as String
    } catch (e: Exception) {
        default
    }
}
