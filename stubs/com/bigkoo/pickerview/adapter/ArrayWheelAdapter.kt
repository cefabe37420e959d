// Stand-in for Android-PickerView's ArrayWheelAdapter (com.bigkoo.pickerview), not served: a list of items for a WheelView.
package com.bigkoo.pickerview.adapter

import com.contrarywind.adapter.WheelAdapter

class ArrayWheelAdapter<T>(private val items: List<T>) : WheelAdapter<Any?> {

    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): Any? = if (index in items.indices) items[index] else ""

    @Suppress("UNCHECKED_CAST")
    override fun indexOf(o: Any?): Int = items.indexOf(o as T)
}
