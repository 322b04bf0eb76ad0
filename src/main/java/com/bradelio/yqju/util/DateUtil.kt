/*
 * Converts the app's day text, which uses 年月日 markers, to a hyphenated form and supplies a
 * matching formatter.
 */
package com.bradelio.yqju.util

import java.time.format.DateTimeFormatter
import java.util.regex.Pattern

/**
 * The app stores days as unpadded "2025年3月5日" text.
 */
object DateUtil {

    /** "2025年3月5日" gives "2025-3-5"; text in another form gives "". */
    @JvmStatic
    fun toHyphenDate(date: String): String {
        // Uses find rather than matches, so text around the date is allowed: "x2025年3月5日y" still
        // gives "2025-3-5". The year must have four digits, and month and day stay unpadded.
        val m = Pattern.compile("(\\d{4})年(\\d{1,2})月(\\d{1,2})日").matcher(date)
        return if (m.find()) m.group(1) + "-" + m.group(2) + "-" + m.group(3) else ""
    }

    /** Parses and formats the unpadded 年月日 form. */
    @JvmStatic
    fun yearMonthDayFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")
}
