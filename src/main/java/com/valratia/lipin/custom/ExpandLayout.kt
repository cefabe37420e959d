/*
 * Nothing is decided until a measure pass runs with the relayout flag set. setContent and toggle
 * set that flag and call requestLayout. onMeasure then clears it, measures the full text with the
 * control hidden to learn its line count, and stops there if the text fits in maxLines. Otherwise
 * it applies the limit (unless expanded), labels the control for the current state, measures again
 * to size the control, and measures a third time after giving the content root a bottom margin of
 * the control's height plus spaceMargin, so the control does not cover the last line.
 */
package com.valratia.lipin.custom

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.valratia.lipin.R
import com.valratia.lipin.databinding.LayoutExpandBinding

/**
 * A content text collapsed to maxLines lines with an expand control at its bottom end when it is
 * longer; tapping the control expands the whole text and tapping again collapses it. expandType
 * picks the control: DEFAULT (expand_ll: text and icon), ICON (expand_ll1: icon only) or TEXT
 * (expand_ll2: text only). The control reads expandMoreText/expandIconResId while collapsed and
 * collapseLessText/collapseIconResId while expanded.
 */
class ExpandLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Values of the expandType attribute; any other value falls to the else branch below and gets
     * the default control.
     */
    private companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_ICON = 1
        const val TYPE_TEXT = 2
    }

    /**
     * Declared before init, so the views exist when init styles and rearranges them.
     */
    private val binding = LayoutExpandBinding.inflate(LayoutInflater.from(context), this, true)
    private val maxLines: Int
    private val expandMoreText: CharSequence
    private val collapseLessText: CharSequence
    private val expandIconResId: Int
    private val collapseIconResId: Int
    private val spaceMargin: Int
    private val control: LinearLayout
    private val controlText: TextView?
    private val controlIcon: ImageView?
    private var expanded = false
    /**
     * Starts true so the first measure pass decides whether the control shows; only onMeasure
     * clears it.
     */
    private var relayout = true

    init {
        // The TypedArray stays open until the control's own attributes are read further down, then
        // it is recycled once.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandLayout)
        // Missing attribute gives 3 lines.
        maxLines = ta.getInt(R.styleable.ExpandLayout_maxLines, 3)
        expandMoreText = ta.getText(R.styleable.ExpandLayout_expandMoreText) ?: "展开"
        collapseLessText = ta.getText(R.styleable.ExpandLayout_collapseLessText) ?: "收起"
        // 0 means no icon; onMeasure hides the icon view whenever the id for the current state is
        // 0.
        expandIconResId = ta.getResourceId(R.styleable.ExpandLayout_expandIconResId, 0)
        collapseIconResId = ta.getResourceId(R.styleable.ExpandLayout_collapseIconResId, 0)
        spaceMargin = ta.getDimensionPixelSize(R.styleable.ExpandLayout_spaceMargin, 0)
        val type = ta.getInt(R.styleable.ExpandLayout_expandType, TYPE_DEFAULT)

        binding.apply {
            // Every optional view starts hidden; only the parts of the chosen control are made
            // visible below.
            listOf(expandHelperTv, expandLl, expandLl1, expandLl2, expandTv, expandTv1, expandTv2,
                expandIv, expandIv1, expandIv2, expandIv3).forEach { it.visibility = View.GONE }
            expandContentTv.apply {
                // getDimension already returns pixels, hence the PX unit; without the attribute
                // the layout's own size is kept.
                if (ta.hasValue(R.styleable.ExpandLayout_contentTextSize)) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ta.getDimension(R.styleable.ExpandLayout_contentTextSize, textSize))
                }
                if (ta.hasValue(R.styleable.ExpandLayout_contentTextColor)) {
                    setTextColor(ta.getColor(R.styleable.ExpandLayout_contentTextColor, Color.BLACK))
                }
                // Without the attributes this is extra 0 and multiplier 1, i.e. plain spacing.
                setLineSpacing(
                    ta.getDimension(R.styleable.ExpandLayout_lineSpacingExtra, 0f),
                    ta.getFloat(R.styleable.ExpandLayout_lineSpacingMultiplier, 1f)
                )
            }
        }
        // Each branch assigns all three vals so they are definitely assigned; ICON has no text
        // view and TEXT no icon, so those stay null and the ?. calls below skip them.
        when (type) {
            TYPE_ICON -> {
                control = binding.expandLl1; controlText = null; controlIcon = binding.expandIv1
            }
            TYPE_TEXT -> {
                control = binding.expandLl2; controlText = binding.expandTv2; controlIcon = null
            }
            else -> {
                control = binding.expandLl; controlText = binding.expandTv; controlIcon = binding.expandIv
            }
        }
        // Only the chosen control's text view is styled; isBold switches it to the default bold
        // typeface.
        controlText?.apply {
            if (ta.hasValue(R.styleable.ExpandLayout_expandTextSize)) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ta.getDimension(R.styleable.ExpandLayout_expandTextSize, textSize))
            }
            if (ta.hasValue(R.styleable.ExpandLayout_expandTextColor)) {
                setTextColor(ta.getColor(R.styleable.ExpandLayout_expandTextColor, Color.BLACK))
            }
            if (ta.getBoolean(R.styleable.ExpandLayout_isBold, false)) typeface = Typeface.DEFAULT_BOLD
            // The text view is shown, but the control holding it stays GONE until onMeasure finds
            // the text too long.
            visibility = View.VISIBLE
        }
        controlIcon?.apply {
            val iconWidth = ta.getDimensionPixelSize(R.styleable.ExpandLayout_expandIconWidth, 0)
            // 0 (attribute missing) keeps the layout's icon size; any other width makes the icon
            // square.
            if (iconWidth > 0) {
                layoutParams = layoutParams.apply { width = iconWidth; height = iconWidth }
            }
        }
        ta.recycle()
        control.apply {
            // The control holds its text and icon and sits at this view's bottom end, whatever
            // parents the layout gave them.
            listOfNotNull(controlText, controlIcon).forEach {
                // A view already in the control is left alone; any other is detached first,
                // because addView throws for a child that still has a parent.
                if (it.parent !== this) {
                    (it.parent as? ViewGroup)?.removeView(it)
                    addView(it)
                }
            }
            (parent as? ViewGroup)?.removeView(this)
            // The control becomes a direct child of this frame, added after the content root, so
            // it draws over the content's bottom end.
            this@ExpandLayout.addView(this,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
            gravity = Gravity.CENTER_VERTICAL
            // The tap only flips state; the new line limit and label take effect in the next
            // measure pass.
            setOnClickListener { toggle() }
        }
        // The content takes the tap too while it can be expanded or collapsed.
        setOnClickListener { if (control.visibility == View.VISIBLE) toggle() }
    }

    /**
     * Flips the state and asks for a relayout; onMeasure applies the new limit and label.
     */
    private fun toggle() {
        expanded = !expanded
        relayout = true
        requestLayout()
    }

    /** Sets the content; [isHtml] shows it as HTML, otherwise as it is (line breaks kept). */
    fun setContent(content: String?, isHtml: Boolean) {
        // Null shows as empty text.
        val value = content ?: ""
        binding.expandContentTv.text =
            if (isHtml) HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY) else value
        // New content always starts collapsed.
        expanded = false
        relayout = true
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no pending relayout the last line limit, control visibility and margin are reused
        // as they are.
        if (!relayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        relayout = false
        val content = binding.expandContentTv
        // Control hidden, limit lifted and margin cleared, so this first pass yields the text's
        // full line count.
        control.visibility = View.GONE
        content.maxLines = Int.MAX_VALUE
        (binding.root.layoutParams as MarginLayoutParams).bottomMargin = 0
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: maxLines 3 with a 3-line text returns here, control hidden; a 5-line text goes
        // on.
        if (content.lineCount <= maxLines) return
        // Expanded text keeps the Int.MAX_VALUE limit set above.
        if (!expanded) content.maxLines = maxLines
        control.visibility = View.VISIBLE
        controlText?.text = if (expanded) collapseLessText else expandMoreText
        controlIcon?.let {
            val icon = if (expanded) collapseIconResId else expandIconResId
            it.visibility = if (icon != 0) View.VISIBLE else View.GONE
            if (icon != 0) it.setImageResource(icon)
        }
        // This pass gives the now visible control its measuredHeight, read on the next line.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        (binding.root.layoutParams as MarginLayoutParams).bottomMargin = control.measuredHeight + spaceMargin
        // Remeasures with the margin in place; example: control 40 px high and spaceMargin 8 give
        // a 48 px bottom margin.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
