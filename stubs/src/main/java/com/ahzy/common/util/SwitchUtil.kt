// Stand-in for the remote switch service: answers from a local map; every switch is off until a test sets it.
package com.ahzy.common.util

object SwitchUtil {
    private val switches = HashMap<String, Boolean>()

    @JvmStatic
    fun isOpen(key: String) = switches[key] == true

    @JvmStatic
    fun set(key: String, open: Boolean) {
        switches[key] = open
    }
}
