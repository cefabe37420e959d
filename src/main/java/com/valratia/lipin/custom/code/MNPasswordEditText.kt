/*
 * Replaces the EditText's own rendering with onDraw, which paints one slot per allowed character
 * and the typed characters or their cover inside the slots. onDraw never calls super, so the
 * field's real text and cursor are never drawn. The attributes are read once in init into fixed
 * fields. The slot count is read from the LengthFilter on every draw and text change, so replacing
 * the filters changes both the drawing and the completeness check. onTextChanged and
 * onSelectionChanged keep the caret at the end, so each character of the text is the one in the
 * slot of the same index.
 */
package com.valratia.lipin.custom.code

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.valratia.lipin.R

/**
 * A code/password field drawn as a row of boxes, one per allowed character (android:maxLength,
 * 6 when none is set). psw_style picks joined boxes (StyleDefault), underlines (StyleUnderLine)
 * or separate boxes psw_item_margin apart (StyleOneself); psw_mode shows each typed character
 * as a dot (Circle), psw_cover_text (Text), the psw_cover_bitmap_id drawable (Bitmap) or itself
 * (OriginalText). Every change is reported to the [OnTextChangeListener] with whether all boxes
 * are filled.
 */
class MNPasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * A fun interface, so a Kotlin lambda can be passed to setOnTextChangeListener.
     */
    fun interface OnTextChangeListener {
        fun onTextChange(text: String, isComplete: Boolean)
    }

    /**
     * These are compared with the raw ints read for psw_mode and psw_style.
     */
    private companion object {
        const val MODE_CIRCLE = 0
        const val MODE_TEXT = 1
        const val MODE_BITMAP = 2
        const val MODE_ORIGINAL_TEXT = 3
        const val STYLE_DEFAULT = 0
        const val STYLE_UNDERLINE = 1
        const val STYLE_ONESELF = 2
    }

    /**
     * Every style field is assigned only in init and has no setter, so the look is fixed after
     * construction.
     */
    private val backgroundColor: Int
    private val borderColor: Int
    private val borderSelectedColor: Int
    private val borderRadius: Float
    private val borderWidth: Float
    private val itemMargin: Float
    private val mode: Int
    private val style: Int
    private val pswTextColor: Int
    private val coverText: String
    private val coverCircleColor: Int
    private val coverCircleRadius: Float
    private val coverBitmap: Drawable?
    private val coverBitmapWidth: Float
    private val showCursor: Boolean
    private val cursorColor: Int
    private val cursorWidth: Float
    private val cursorHeight: Float
    private val cursorCornerRadius: Float
    /**
     * paint and rect are shared by every draw step, so each step sets the paint's style and color
     * before drawing.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var onTextChangeListener: OnTextChangeListener? = null
    /**
     * Guards the overrides that TextView's constructor can call before init has run. init sets it
     * as its last step.
     */
    private var initialized = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MNPasswordEditText)
        backgroundColor = ta.getColor(R.styleable.MNPasswordEditText_psw_background_color, Color.WHITE)
        borderColor = ta.getColor(R.styleable.MNPasswordEditText_psw_border_color, Color.LTGRAY)
        // Falls back to the plain border color, so the current slot looks like the others unless
        // this is set. The cursor color in turn falls back to this value.
        borderSelectedColor =
            ta.getColor(R.styleable.MNPasswordEditText_psw_border_selected_color, borderColor)
        borderRadius = ta.getDimension(R.styleable.MNPasswordEditText_psw_border_radius, dp(6f))
        borderWidth = ta.getDimension(R.styleable.MNPasswordEditText_psw_border_width, dp(1f))
        itemMargin = ta.getDimension(R.styleable.MNPasswordEditText_psw_item_margin, dp(10f))
        mode = ta.getInt(R.styleable.MNPasswordEditText_psw_mode, MODE_CIRCLE)
        style = ta.getInt(R.styleable.MNPasswordEditText_psw_style, STYLE_DEFAULT)
        pswTextColor = ta.getColor(R.styleable.MNPasswordEditText_psw_text_color, Color.BLACK)
        coverText = ta.getString(R.styleable.MNPasswordEditText_psw_cover_text) ?: "*"
        coverCircleColor = ta.getColor(R.styleable.MNPasswordEditText_psw_cover_circle_color, pswTextColor)
        // 0 means the size is worked out from the slot width at draw time (see drawItem). The same
        // holds for the bitmap width and the cursor height.
        coverCircleRadius = ta.getDimension(R.styleable.MNPasswordEditText_psw_cover_circle_radius, 0f)
        val bitmapId = ta.getResourceId(R.styleable.MNPasswordEditText_psw_cover_bitmap_id, 0)
        // A resource id of 0 means unset. Bitmap mode with no drawable draws nothing.
        coverBitmap = if (bitmapId != 0) ContextCompat.getDrawable(context, bitmapId) else null
        coverBitmapWidth = ta.getDimension(R.styleable.MNPasswordEditText_psw_cover_bitmap_width, 0f)
        showCursor = ta.getBoolean(R.styleable.MNPasswordEditText_psw_show_cursor, true)
        cursorColor = ta.getColor(R.styleable.MNPasswordEditText_psw_cursor_color, borderSelectedColor)
        cursorWidth = ta.getDimension(R.styleable.MNPasswordEditText_psw_cursor_width, dp(2f))
        cursorHeight = ta.getDimension(R.styleable.MNPasswordEditText_psw_cursor_height, 0f)
        cursorCornerRadius = ta.getDimension(R.styleable.MNPasswordEditText_psw_cursor_corner_radius, 0f)
        ta.recycle()
        // The 6-slot limit is added only when no LengthFilter exists. android:maxLength supplies
        // one, and the other filters are kept.
        if (filters.none { it is InputFilter.LengthFilter }) filters = filters + InputFilter.LengthFilter(6)
        // The built-in cursor is hidden, long press opens no selection menu, and the background is
        // transparent, so only the slots drawn here show.
        isCursorVisible = false
        isLongClickable = false
        setBackgroundColor(Color.TRANSPARENT)
        initialized = true
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener?) {
        onTextChangeListener = listener
    }

    /** The number of boxes: android:maxLength, or 6. */
    private val maxLength: Int
        get() = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 6

    /**
     * Runs for every insert and delete.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Called from the super constructor too, before the fields are set.
        if (!initialized) return
        // Forcing the caret to the end makes every edit append or delete at the end.
        setSelection(text?.length ?: 0)
        val value = text?.toString() ?: ""
        // Example with 6 slots: "12345" reports false and "123456" reports true. Deletions are
        // reported as well, down to an empty string.
        onTextChangeListener?.onTextChange(value, value.length == maxLength)
        invalidate()
    }

    /**
     * Any selection away from the end, from a tap or an arrow key, is moved back. The setSelection
     * call re-enters here with both ends at the length and then reaches super.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val length = text?.length ?: 0
        if (initialized && (selStart != length || selEnd != length)) {
            setSelection(length)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        val count = maxLength
        // Nothing is drawn before the view has a width or when the filter allows 0 characters.
        if (count <= 0 || width == 0) return
        val value = text?.toString() ?: ""
        // Example: 600 px wide with no padding and 6 slots. StyleOneself with a 10 px margin gives
        // gaps of 50 and slots of 91.67 px. The other styles give 100 px slots.
        val gaps = if (style == STYLE_ONESELF) itemMargin * (count - 1) else 0f
        val itemWidth = (width - paddingLeft - paddingRight - gaps) / count
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // Strokes are centred on the rect's edge, so insetting by half the border width keeps them
        // inside the slot.
        val half = borderWidth / 2

        // StyleDefault fills one shared background before the loop and strokes the outer border
        // after it, so that border is drawn over the dividers.
        if (style == STYLE_DEFAULT) {
            rect.set(paddingLeft + half, top + half, width - paddingRight - half, bottom - half)
            paint.style = Paint.Style.FILL
            paint.color = backgroundColor
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint)
        }
        for (i in 0 until count) {
            // Continuing the example, StyleOneself slot 2 starts at 2 × (91.67 + 10) = 203.33.
            val left = paddingLeft + i * (itemWidth + if (style == STYLE_ONESELF) itemMargin else 0f)
            val right = left + itemWidth
            // The slot that takes the next character. When every slot is filled, the last one
            // stays current: with 6 slots, "12" marks slot 2 and "123456" marks slot 5.
            val current = i == value.length || (value.length == count && i == count - 1)
            paint.strokeWidth = borderWidth
            when (style) {
                STYLE_UNDERLINE -> {
                    paint.style = Paint.Style.FILL
                    paint.color = if (current) borderSelectedColor else borderColor
                    canvas.drawRect(left, bottom - borderWidth, right, bottom, paint)
                }
                STYLE_ONESELF -> {
                    rect.set(left + half, top + half, right - half, bottom - half)
                    paint.style = Paint.Style.FILL
                    paint.color = backgroundColor
                    canvas.drawRoundRect(rect, borderRadius, borderRadius, paint)
                    paint.style = Paint.Style.STROKE
                    paint.color = if (current) borderSelectedColor else borderColor
                    canvas.drawRoundRect(rect, borderRadius, borderRadius, paint)
                }
                else -> if (i > 0) {
                    paint.style = Paint.Style.FILL
                    paint.color = borderColor
                    canvas.drawRect(left - half, top, left + half, bottom, paint)
                }
            }
            val cx = (left + right) / 2
            val cy = (top + bottom) / 2
            // Filled slots show their character or its cover. The first empty slot shows the
            // cursor bar only while the view is focused. With every slot filled, no cursor is
            // drawn.
            if (i < value.length) {
                drawItem(canvas, value[i].toString(), cx, cy, itemWidth)
            } else if (i == value.length && showCursor && isFocused) {
                paint.style = Paint.Style.FILL
                paint.color = cursorColor
                // By default the bar is half the inner height, centred on the slot: 100 px of
                // height gives a 50 px bar.
                val h = if (cursorHeight > 0f) cursorHeight else (bottom - top) / 2
                rect.set(cx - cursorWidth / 2, cy - h / 2, cx + cursorWidth / 2, cy + h / 2)
                canvas.drawRoundRect(rect, cursorCornerRadius, cursorCornerRadius, paint)
            }
        }
        if (style == STYLE_DEFAULT) {
            rect.set(paddingLeft + half, top + half, width - paddingRight - half, bottom - half)
            paint.style = Paint.Style.STROKE
            paint.color = borderColor
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint)
        }
    }

    /**
     * Text mode, OriginalText mode and any unknown mode value all take the text branch.
     */
    private fun drawItem(canvas: Canvas, char: String, cx: Float, cy: Float, itemWidth: Float) {
        when (mode) {
            MODE_CIRCLE -> {
                paint.style = Paint.Style.FILL
                paint.color = coverCircleColor
                // By default the radius is an eighth of the slot width: a 100 px slot gets a 12.5
                // px dot.
                val r = if (coverCircleRadius > 0f) coverCircleRadius else itemWidth / 8
                canvas.drawCircle(cx, cy, r, paint)
            }
            MODE_BITMAP -> coverBitmap?.let {
                // The width is the square's full side, so it is halved. The default side is half
                // the slot: a 100 px slot gets a 50 px square, 25 px each way from the centre.
                val size = (if (coverBitmapWidth > 0f) coverBitmapWidth else itemWidth / 2) / 2
                it.setBounds((cx - size).toInt(), (cy - size).toInt(), (cx + size).toInt(), (cy + size).toInt())
                it.draw(canvas)
            }
            else -> {
                paint.style = Paint.Style.FILL
                paint.color = pswTextColor
                // Uses the EditText's own text size.
                paint.textSize = textSize
                paint.textAlign = Paint.Align.CENTER
                val shown = if (mode == MODE_TEXT) coverText else char
                val fm = paint.fontMetrics
                // ascent is negative and descent positive, so this moves the baseline until the
                // glyphs centre on cy. With ascent −30 and descent 8, the baseline is cy + 11.
                canvas.drawText(shown, cx, cy - (fm.ascent + fm.descent) / 2, paint)
            }
        }
    }

    /**
     * At density 3, dp(6f) is 18 px.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
