/*
 * The text setter and setText reset to collapsed, set the relayout flag and request layout.
 * toggle, called from a tap on the tip or on the view, flips expanded and requests the same pass.
 * onMeasure runs the real work only while that flag is set and the view is not GONE. It measures
 * once with no line limit and the tip hidden to learn the full line count. If the view is
 * expandable and longer than collapseLines, it applies the limit unless expanded, shows the tip
 * with the label and end drawable for the current state, and measures again.
 */
package com.valratia.lipin.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.valratia.lipin.R
import com.valratia.lipin.databinding.LayoutExpandableViewBinding

/**
 * A text that shows at most collapseLines lines while collapsed; when it is longer (and
 * expandable is true) a tip (expandTipLabel with expandDrawable) is shown under it, and a tap
 * expands the whole text (the tip then reads collapseTipLabel with collapseDrawable and a tap
 * collapses it again).
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Values of tipPosition; any other value, including the default 0, puts the tip at the end.
     */
    private companion object {
        const val TIP_ALIGN_RIGHT = 0
        const val TIP_BOTTOM_START = 1
        const val TIP_BOTTOM_CENTER = 2
    }

    private val binding: LayoutExpandableViewBinding
    private val collapseLines: Int
    private val expandable: Boolean
    private val expandTipLabel: CharSequence
    private val collapseTipLabel: CharSequence
    private val expandDrawable: Drawable?
    private val collapseDrawable: Drawable?
    private var expanded = false
    /**
     * Starts true so the first measure pass decides whether the tip shows; onMeasure clears it.
     */
    private var relayout = true

    /** The whole text, as last set. */
    var text: CharSequence
        get() = binding.tvContent.text
        set(value) {
            // Any new text collapses the view again.
            expanded = false
            relayout = true
            binding.tvContent.text = value
            requestLayout()
        }

    init {
        orientation = VERTICAL
        binding = LayoutExpandableViewBinding.inflate(LayoutInflater.from(context), this)
        // Recycled only after the tip's attributes are read below.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        collapseLines = ta.getInt(R.styleable.ExpandableTextView_collapseLines, 3)
        expandable = ta.getBoolean(R.styleable.ExpandableTextView_expandable, true)
        expandTipLabel = ta.getText(R.styleable.ExpandableTextView_expandTipLabel) ?: "展开"
        collapseTipLabel = ta.getText(R.styleable.ExpandableTextView_collapseTipLabel) ?: "收起"
        expandDrawable = ta.getDrawable(R.styleable.ExpandableTextView_expandDrawable)
        collapseDrawable = ta.getDrawable(R.styleable.ExpandableTextView_collapseDrawable)
        binding.tvContent.apply {
            // getDimension returns pixels, hence the PX unit; without the attribute the layout's
            // size stays.
            if (ta.hasValue(R.styleable.ExpandableTextView_android_textSize)) {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ta.getDimension(R.styleable.ExpandableTextView_android_textSize, textSize)
                )
            }
            if (ta.hasValue(R.styleable.ExpandableTextView_android_textColor)) {
                setTextColor(ta.getColor(R.styleable.ExpandableTextView_android_textColor, Color.BLACK))
            }
            // Only the extra spacing comes from the attributes; the multiplier is fixed at 1.
            setLineSpacing(
                ta.getDimension(R.styleable.ExpandableTextView_android_lineSpacingExtra, 0f),
                1f
            )
            // Inside apply this is the TextView's own text, not the setter above; no flag is
            // needed because relayout is already true at construction.
            text = ta.getText(R.styleable.ExpandableTextView_android_text) ?: ""
        }
        binding.tvArrow.apply {
            if (ta.hasValue(R.styleable.ExpandableTextView_tipsColor)) {
                setTextColor(ta.getColor(R.styleable.ExpandableTextView_tipsColor, Color.BLACK))
            }
            (layoutParams as? LayoutParams)?.let { lp ->
                lp.topMargin = ta.getDimensionPixelSize(R.styleable.ExpandableTextView_tipMarginTop, 0)
                lp.gravity = when (ta.getInt(R.styleable.ExpandableTextView_tipPosition, TIP_ALIGN_RIGHT)) {
                    TIP_BOTTOM_START -> Gravity.START
                    TIP_BOTTOM_CENTER -> Gravity.CENTER_HORIZONTAL
                    else -> Gravity.END
                }
                layoutParams = lp
            }
            // Hidden until onMeasure finds the text longer than collapseLines.
            visibility = View.GONE
            setOnClickListener { toggle() }
        }
        ta.recycle()
        // The text itself takes the tap too while it can be expanded or collapsed.
        setOnClickListener { if (binding.tvArrow.visibility == View.VISIBLE) toggle() }
    }

    /** Sets the text; [isHtml] shows it as HTML, otherwise as it is (line breaks kept). */
    fun setText(text: CharSequence?, isHtml: Boolean) {
        val value = text ?: ""
        // With isHtml the CharSequence is turned into a plain String before parsing, so any spans
        // it carried are dropped.
        this.text = if (isHtml) HtmlCompat.fromHtml(value.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY) else value
    }

    private fun toggle() {
        expanded = !expanded
        relayout = true
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // While GONE the flag stays set, so the pass runs once the view is shown again.
        if (!relayout || visibility == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        relayout = false
        binding.tvArrow.visibility = View.GONE
        binding.tvContent.maxLines = Int.MAX_VALUE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With expandable false the full text always shows and the tip never appears. Example:
        // collapseLines 3 with a 4-line text goes on and shows 3 lines plus the expand tip.
        if (!expandable || binding.tvContent.lineCount <= collapseLines) return
        if (!expanded) binding.tvContent.maxLines = collapseLines
        binding.tvArrow.visibility = View.VISIBLE
        binding.tvArrow.text = if (expanded) collapseTipLabel else expandTipLabel
        // The drawable sits at the relative end of the label (right in left-to-right layouts); a
        // null drawable shows none.
        binding.tvArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, if (expanded) collapseDrawable else expandDrawable, null
        )
        // Second pass so the now visible tip is measured into the height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
