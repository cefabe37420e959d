package com.valratia.lipin.ui.entity.chat

import android.graphics.Bitmap

/**
 * One face: the code typed into the text (filter, e.g. "[name]") and its image.
 */
class Emoji {
    var filter: String = ""
    var icon: Bitmap? = null
}
