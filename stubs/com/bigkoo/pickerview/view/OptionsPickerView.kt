// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), not served: one or two linked option wheels, giving back the chosen indexes.
package com.bigkoo.pickerview.view

import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.contrarywind.view.WheelView

class OptionsPickerView<T> internal constructor(private val builder: OptionsPickerBuilder) :
    BasePickerView(builder.context, builder.dialog) {

    private val wheels: Array<WheelView?>
    private var options2Items: List<List<T>>? = null

    init {
        val names = arrayOf("options1", "options2", "options3")
        val layout = inflateLayout(builder.layoutRes, builder.customListener, names)
        wheels = findWheels(layout, names)
        wheels.forEach { w ->
            w?.setTextSize(builder.textSize.toFloat())
            w?.setLineSpacingMultiplier(builder.lineSpacingMultiplier)
            w?.isCyclic = false
        }
        // The second wheel follows the first: it shows the list that belongs to the first wheel's item.
        wheels[0]?.setOnItemSelectedListener { refreshSecond(0) }
    }

    fun setPicker(optionsItems: List<T>) {
        setPicker(optionsItems, null)
    }

    fun setPicker(options1Items: List<T>, options2Items: List<List<T>>?) {
        this.options2Items = options2Items
        wheels[0]?.adapter = ArrayWheelAdapter(options1Items)
        wheels[0]?.currentItem = builder.option1
        wheels[0]?.visibility = View.VISIBLE
        wheels[1]?.visibility = if (options2Items == null) View.GONE else View.VISIBLE
        wheels[2]?.visibility = View.GONE
        refreshSecond(0)
    }

    /** Hands the chosen indexes to the OnOptionsSelectListener. */
    fun returnData() {
        val o1 = wheels[0]?.currentItem ?: 0
        val o2 = if (options2Items == null) 0 else wheels[1]?.currentItem ?: 0
        builder.optionsSelectListener?.onOptionsSelect(o1, o2, 0, null)
    }

    private fun refreshSecond(index: Int) {
        val lists = options2Items ?: return
        val o1 = wheels[0]?.currentItem ?: 0
        wheels[1]?.adapter = ArrayWheelAdapter(lists.getOrNull(o1) ?: emptyList())
        wheels[1]?.currentItem = index
    }
}
