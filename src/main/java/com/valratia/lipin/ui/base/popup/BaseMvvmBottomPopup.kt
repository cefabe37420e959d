/*
 * Adds a ViewModel to BaseBottomPopup. createViewModel runs before super.onCreate, so mViewModel
 * is set before the binding is built and initView runs.
 */
package com.valratia.lipin.ui.base.popup

import android.content.Context

import androidx.viewbinding.ViewBinding

import com.valratia.lipin.ui.base.BaseViewModel

abstract class BaseMvvmBottomPopup<VB : ViewBinding, VM : BaseViewModel>(context: Context) : BaseBottomPopup<VB>(context) {

    protected lateinit var mViewModel: VM

    override fun onCreate() {
        mViewModel = createViewModel()
        super.onCreate()
    }

    protected abstract fun createViewModel(): VM

}
