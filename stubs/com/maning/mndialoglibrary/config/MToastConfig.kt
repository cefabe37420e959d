// Stand-in for MNProgressHUD's MToastConfig (com.maning.mndialoglibrary), not served: the place, colours and corner radius of an MToast.
package com.maning.mndialoglibrary.config

class MToastConfig private constructor(
    val gravity: MToastGravity,
    val textColor: Int,
    val backgroundColor: Int,
    /** Corner radius in dp. */
    val backgroundCornerRadius: Float
) {
    enum class MToastGravity { TOP, CENTRE, BOTTOM }

    class Builder {
        private var gravity = MToastGravity.BOTTOM
        private var textColor = 0xFFFFFFFF.toInt()
        private var backgroundColor = 0xEE333333.toInt()
        private var backgroundCornerRadius = 6f

        fun setGravity(gravity: MToastGravity): Builder {
            this.gravity = gravity
            return this
        }

        fun setTextColor(textColor: Int): Builder {
            this.textColor = textColor
            return this
        }

        fun setBackgroundColor(backgroundColor: Int): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        fun setBackgroundCornerRadius(radius: Float): Builder {
            backgroundCornerRadius = radius
            return this
        }

        fun build(): MToastConfig = MToastConfig(gravity, textColor, backgroundColor, backgroundCornerRadius)
    }
}
