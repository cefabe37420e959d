/*
 * Renders an HTML string with tappable links and with each <img> picture loaded by Glide after the
 * text is shown. setHtml parses the markup with imageGetter, which returns an empty ImageHolder at
 * once for every picture. When Glide delivers the picture, the holder gets it and a size, and the
 * text is set again so the layout makes room for it.
 */
package com.valratia.lipin.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A text view showing HTML: links are tappable and <img> pictures are loaded by their src and
 * fitted to the view's width.
 */
class RichTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setHtml(html: String?) {
        // The URL spans react to taps only while LinkMovementMethod is the movement method. A null
        // html is shown as empty text.
        movementMethod = LinkMovementMethod.getInstance()
        text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
    }

    private val imageGetter = Html.ImageGetter { source ->
        val holder = ImageHolder()
        if (!source.isNullOrBlank()) {
            // Glide.with(this) ties the request to this view's lifecycle.
            Glide.with(this).load(source).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val maxWidth = width - paddingLeft - paddingRight
                    var w = resource.intrinsicWidth
                    var h = resource.intrinsicHeight
                    // Example with 1000 px of content width: a 400×300 picture is narrower than
                    // half (500), so it becomes 1000×750. A 2000×1000 one becomes 1000×500, and a
                    // 600×300 one keeps its size. Before the view has a width, no scaling happens.
                    if (maxWidth > 0 && w > 0 && (w > maxWidth || w < maxWidth / 2)) {
                        h = h * maxWidth / w
                        w = maxWidth
                    }
                    // The holder's bounds set the room the span takes in the layout. The picture's
                    // bounds set where it draws on the holder's canvas.
                    resource.setBounds(0, 0, w, h)
                    holder.drawable = resource
                    holder.setBounds(0, 0, w, h)
                    // Lays the text out again with the picture's size.
                    text = text
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
        // The holder starts with empty bounds, so the picture takes no room until it loads. With a
        // blank src it stays empty.
        holder
    }

    /** Stands in the text for a picture until it is loaded. */
    private class ImageHolder : Drawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
