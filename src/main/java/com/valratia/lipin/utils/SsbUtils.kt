package com.valratia.lipin.utils

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

/**
 * Builds styled text piece by piece: getBuilder starts with a first piece, append adds the next,
 * and each set* call styles the piece added last.
 */
object SsbUtils {

    fun getBuilder(context: Context, text: CharSequence?) = Builder(context, text)

    class Builder(private val context: Context, text: CharSequence?) {
        private val ssb = SpannableStringBuilder()
        private var start = 0

        init {
            append(text)
        }

        fun append(text: CharSequence?): Builder {
            start = ssb.length
            ssb.append(text ?: "")
            return this
        }

        /** Colours the last piece with a colour resource. */
        fun setForegroundColor(colorRes: Int) = span(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)))

        /** Sizes the last piece with a dimension resource. */
        fun setTextSize(dimenRes: Int) = span(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(dimenRes)))

        fun setBold() = span(StyleSpan(Typeface.BOLD))

        /** Makes the last piece clickable; the TextView needs a LinkMovementMethod. */
        fun setClickSpan(clickableSpan: ClickableSpan) = span(clickableSpan)

        /** Draws the drawable in place of the last piece. */
        fun setDrawable(drawable: Drawable): Builder {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            return span(ImageSpan(drawable))
        }

        fun build(): SpannableStringBuilder = ssb

        private fun span(what: Any): Builder {
            ssb.setSpan(what, start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }
    }
}
