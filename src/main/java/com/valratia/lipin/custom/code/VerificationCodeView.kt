/*
 * Builds its cells once at construction and keeps them in step with the hidden field et. The
 * field's TextWatcher calls showCells after every edit, which copies the characters into the cells
 * and reassigns their backgrounds, and then notifies the listener. The field is stretched over the
 * cell row and brought to the front, so taps on the cells reach it. Its text is transparent and
 * its length is capped at the cell count.
 */
package com.valratia.lipin.custom.code

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valratia.lipin.R
import com.valratia.lipin.databinding.LayoutIdentifyingCodeBinding

/**
 * A row of icv_et_number code cells. The code is typed into the hidden [PwdEditText] laid over
 * the cells; each typed character shows in its cell (as a dot when icv_et_pwd is set), the cell
 * that takes the next character gets icv_et_bg_focus, the others icv_et_bg_normal. When every
 * cell is filled [InputCompleteListener.inputComplete] is called, on each deletion
 * [InputCompleteListener.deleteContent].
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface InputCompleteListener {
        fun inputComplete()
        fun deleteContent()
    }

    /**
     * Inflated with attachToRoot true, so containerEt and et are already children of this layout
     * when init configures them.
     */
    private val binding = LayoutIdentifyingCodeBinding.inflate(LayoutInflater.from(context), this, true)
    private val number: Int
    private val cellWidth: Int
    private val textSize: Float
    private val textColor: Int
    private val bgFocus: Drawable?
    private val bgNormal: Drawable?
    private val isPwd: Boolean
    private val cells = ArrayList<TextView>()
    private var inputCompleteListener: InputCompleteListener? = null

    /** The code typed so far. */
    val inputContent: String
        get() = binding.et.text?.toString() ?: ""

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView)
        // The count is fixed at construction. It sets how many cells there are, the input limit
        // and when input counts as complete.
        number = ta.getInteger(R.styleable.VerificationCodeView_icv_et_number, 6)
        cellWidth = ta.getDimensionPixelSize(R.styleable.VerificationCodeView_icv_et_width, dp(42f))
        // Falls back to shape_code_divider when no divider is given.
        val divider = ta.getDrawable(R.styleable.VerificationCodeView_icv_et_divider_drawable)
            ?: ContextCompat.getDrawable(context, R.drawable.shape_code_divider)
        textSize = ta.getDimension(
            R.styleable.VerificationCodeView_icv_et_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        )
        textColor = ta.getColor(R.styleable.VerificationCodeView_icv_et_text_color, Color.BLACK)
        bgFocus = ta.getDrawable(R.styleable.VerificationCodeView_icv_et_bg_focus)
        bgNormal = ta.getDrawable(R.styleable.VerificationCodeView_icv_et_bg_normal)
        isPwd = ta.getBoolean(R.styleable.VerificationCodeView_icv_et_pwd, false)
        ta.recycle()

        binding.containerEt.orientation = LinearLayout.HORIZONTAL
        binding.containerEt.dividerDrawable = divider
        // Draws dividers between cells only, none at the ends.
        binding.containerEt.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        for (i in 0 until number) {
            val cell = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@VerificationCodeView.textSize)
                setTextColor(textColor)
                if (isPwd) transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Cells are square, cellWidth on each side: 42 dp by default.
            binding.containerEt.addView(cell, LinearLayout.LayoutParams(cellWidth, cellWidth))
            cells.add(cell)
        }

        binding.et.apply {
            // Matches the cell row's top and bottom and the layout's full width, so the field
            // covers every cell.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(ALIGN_TOP, R.id.container_et)
                addRule(ALIGN_BOTTOM, R.id.container_et)
            }
            background = null
            // The transparent text and the null background leave the cells as the only visible
            // rendering of the code.
            setTextColor(Color.TRANSPARENT)
            inputType = InputType.TYPE_CLASS_NUMBER
            // Replaces any other filters. The limit makes a length equal to number mean complete.
            filters = arrayOf(InputFilter.LengthFilter(number))
            addTextChangedListener(object : TextWatcher {
                // The length before the edit, compared afterwards to tell a deletion from an
                // insertion.
                private var before = 0
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    before = s?.length ?: 0
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val length = s?.length ?: 0
                    showCells()
                    // Example with 4 cells: "123" to "12" calls deleteContent, "123" to "1234"
                    // calls inputComplete, and "12" to "123" calls neither. A same-length change
                    // on a full field also calls inputComplete.
                    if (length < before) {
                        inputCompleteListener?.deleteContent()
                    } else if (length == number) {
                        inputCompleteListener?.inputComplete()
                    }
                }
            })
            // Keeps the field above the cell container in drawing and touch order.
            bringToFront()
        }
        // A tap on the layout outside the field focuses the field and asks for the keyboard.
        setOnClickListener { showKeyboard() }
        // The first render shows every cell empty, with the first one focused.
        showCells()
    }

    fun setInputCompleteListener(listener: InputCompleteListener?) {
        inputCompleteListener = listener
    }

    private fun showCells() {
        val code = inputContent
        cells.forEachIndexed { i, cell ->
            cell.text = if (i < code.length) code[i].toString() else ""
            // With 6 cells, "12" focuses cell 2. A full code keeps the last cell focused.
            val focused = i == code.length || (code.length == number && i == number - 1)
            // newDrawable().mutate() gives each cell its own drawable, since one Drawable instance
            // cannot serve as the background of several views. An unset attribute leaves the cell
            // with no background.
            cell.background = (if (focused) bgFocus else bgNormal)?.constantState?.newDrawable()?.mutate()
        }
    }

    private fun showKeyboard() {
        binding.et.requestFocus()
        // The safe cast skips the request when the service is not an InputMethodManager.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(binding.et, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
