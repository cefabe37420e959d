package com.valratia.lipin.utils

import java.util.Calendar

object BirthdayToAgeUtils {

    /**
     * Full years from a birthday given as "yyyy-MM-dd" (anything after the day is ignored) to
     * today, as text; "" when the date cannot be read.
     */
    @JvmStatic
    fun BirthdayToAge(birthday: String?): String {
        val parts = birthday?.trim()?.take(10)?.split("-") ?: return ""
        if (parts.size < 3) return ""
        val year = parts[0].toIntOrNull() ?: return ""
        val month = parts[1].toIntOrNull() ?: return ""
        val day = parts[2].toIntOrNull() ?: return ""
        val now = Calendar.getInstance()
        val nowMonth = now.get(Calendar.MONTH) + 1
        val nowDay = now.get(Calendar.DAY_OF_MONTH)
        var age = now.get(Calendar.YEAR) - year
        if (nowMonth < month || (nowMonth == month && nowDay < day)) age--
        return age.toString()
    }
}
