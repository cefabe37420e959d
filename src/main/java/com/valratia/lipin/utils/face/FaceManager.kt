package com.valratia.lipin.utils.face

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.TextView

import com.valratia.lipin.MyApplication
import com.valratia.lipin.R
import com.valratia.lipin.ui.entity.chat.Emoji

/**
 * The chat faces. R.array.emoji_filter_key holds each face's code as it is typed into a message
 * (the emoji strings, "[name]"); R.array.emoji_filter_value, at the same index, holds the name
 * of its image, the asset "face/<name>.png". A face whose image is missing keeps no icon.
 */
object FaceManager {

    private val emojiList = mutableListOf<Emoji>()

    private val faceMap = LinkedHashMap<String, Bitmap?>()

    /** Reads the face codes and their images; called once, at application start. */
    fun loadFaceFiles() {
        val context = MyApplication.instance
        val keys = context.resources.getStringArray(R.array.emoji_filter_key)
        val values = context.resources.getStringArray(R.array.emoji_filter_value)
        emojiList.clear()
        faceMap.clear()
        for (i in keys.indices) {
            val icon = if (i < values.size) {
                runCatching { context.assets.open("face/${values[i]}.png").use { BitmapFactory.decodeStream(it) } }.getOrNull()
            } else null
            faceMap[keys[i]] = icon
            emojiList.add(Emoji().apply {
                filter = keys[i]
                this.icon = icon
            })
        }
    }

    fun getEmojiList(): List<Emoji> = emojiList.toList()

    /** Whether the text is exactly one face code. */
    fun isFaceChar(text: String) = faceMap.containsKey(text)

    /**
     * Shows [text] in the view with each face code drawn as its image, sized to the text. An
     * EditText keeps its cursor where it was.
     */
    fun handlerEmojiText(textView: TextView, text: String?, isEditText: Boolean) {
        val content = text ?: ""
        val spannable = SpannableString(content)
        val size = textView.textSize.toInt()
        var start = content.indexOf('[')
        while (start >= 0) {
            val end = content.indexOf(']', start)
            if (end < 0) break
            val code = content.substring(start, end + 1)
            val icon = faceMap[code]
            if (icon != null && size > 0) {
                val scaled = Bitmap.createScaledBitmap(icon, size, size, true)
                spannable.setSpan(
                    ImageSpan(textView.context, scaled),
                    start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = content.indexOf('[', end + 1)
            } else {
                start = content.indexOf('[', start + 1)
            }
        }
        if (isEditText && textView is EditText) {
            val selection = textView.selectionEnd
            textView.setText(spannable)
            textView.setSelection(selection.coerceIn(0, textView.length()))
        } else {
            textView.text = spannable
        }
    }
}
