// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview), not served: collects an option picker's settings and builds an OptionsPickerView.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(internal val context: Context, internal val optionsSelectListener: OnOptionsSelectListener?) {
    /**
     * With 0, the picker builds a bare row of wheels, where the library inflates its own layout
     * with submit and cancel buttons.
     */
    internal var layoutRes = 0
    internal var customListener: CustomListener? = null
    internal var textSize = 18
    internal var lineSpacingMultiplier = 1.6f
    internal var dialog = false
    internal var option1 = 0

    fun setLayoutRes(res: Int, listener: CustomListener?): OptionsPickerBuilder {
        layoutRes = res
        customListener = listener
        return this
    }

    /** The first wheel's starting index. */
    fun setSelectOptions(option1: Int): OptionsPickerBuilder {
        this.option1 = option1
        return this
    }

    fun setContentTextSize(textSizeContent: Int): OptionsPickerBuilder {
        textSize = textSizeContent
        return this
    }

    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float): OptionsPickerBuilder {
        this.lineSpacingMultiplier = lineSpacingMultiplier
        return this
    }

    fun isDialog(isDialog: Boolean): OptionsPickerBuilder {
        dialog = isDialog
        return this
    }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(this)
}
