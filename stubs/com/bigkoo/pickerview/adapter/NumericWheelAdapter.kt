// Stand-in for Android-PickerView's NumericWheelAdapter (com.bigkoo.pickerview), not served: the whole numbers min..max for a WheelView.
package com.bigkoo.pickerview.adapter

import com.contrarywind.adapter.WheelAdapter

class NumericWheelAdapter(private val minValue: Int, private val maxValue: Int) : WheelAdapter<Any> {

    override fun getItemsCount(): Int = maxOf(0, maxValue - minValue + 1)

    override fun getItem(index: Int): Any =
        if (index in 0 until getItemsCount()) minValue + index else 0

    override fun indexOf(o: Any): Int = try {
        (o as Int) - minValue
    } catch (e: ClassCastException) {
        -1
    }
}
