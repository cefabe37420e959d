/*
 * Builds a SpannableString from the text and colours each non-overlapping match of the key,
 * scanning from left to right.
 */
package com.valratia.lipin.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.valratia.lipin.R

object SpannableUtils {

    /** The text with every occurrence of [key] in the app's highlight colour (colorFF5733). */
    fun setColor(text: String?, key: String?): SpannableString {
        val content = text ?: ""
        val spannable = SpannableString(content)
        // Without this guard, an empty key would match at the same index forever and the search
        // would never advance.
        if (key.isNullOrEmpty()) return spannable
        var index = content.indexOf(key)
        while (index >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(getResColor(R.color.colorFF5733)),
                index, index + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Resuming after the match keeps matches from overlapping. For example, key "aa" in
            // "aaaa" colours 0 to 2 and 2 to 4, but not 1 to 3.
            index = content.indexOf(key, index + key.length)
        }
        return spannable
    }
}
