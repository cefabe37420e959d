package com.valratia.lipin.custom.binding

import androidx.viewbinding.ViewBinding
import me.jingbin.library.adapter.BaseByViewHolder

/**
 * Row holder that keeps the row's ViewBinding; the view helpers (getView, setText, addOnClickListener…) come from
 * BaseByViewHolder.
 */
abstract class BaseVBindingHolder<T, VB : ViewBinding>(val binding: VB) : BaseByViewHolder<T>(binding.root)
