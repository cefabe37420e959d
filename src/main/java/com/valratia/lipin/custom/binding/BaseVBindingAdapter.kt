package com.valratia.lipin.custom.binding

import androidx.viewbinding.ViewBinding
import me.jingbin.library.adapter.BaseByRecyclerViewAdapter
import me.jingbin.library.adapter.BaseByViewHolder

/**
 * List adapter whose rows are ViewBindings: a subclass inflates its binding in onCreateViewHolder, wraps it in
 * BaseViewHolder and fills it in bindView. The data calls (setNewData, addData, getItemData, data, removeData)
 * come from BaseByRecyclerViewAdapter.
 */
abstract class BaseVBindingAdapter<T, VB : ViewBinding> @JvmOverloads constructor(data: MutableList<T>? = null) :
    BaseByRecyclerViewAdapter<T, BaseVBindingHolder<T, VB>>(data) {

    abstract fun bindView(holder: BaseVBindingHolder<*, *>, bean: T, binding: VB, position: Int)

    /** Appends the items, as addData does. */
    fun addAll(list: List<T>?) {
        addData(list)
    }

    inner class BaseViewHolder(binding: VB) : BaseVBindingHolder<T, VB>(binding) {
        override fun onBaseBindView(holder: BaseByViewHolder<T>, bean: T, position: Int) {
            bindView(this, bean, binding, position)
        }
    }
}
