/*
 * Adds a ViewModel to BasePartPopup. createViewModel runs before super.onCreate, so mViewModel is
 * already set during the parent's creation steps.
 */
package com.valratia.lipin.ui.base.popup

import android.content.Context

import androidx.viewbinding.ViewBinding

import com.valratia.lipin.ui.base.BaseViewModel

abstract class BaseMvvmPartPopup<VB : ViewBinding, VM : BaseViewModel>(context: Context) : BasePartPopup<VB>(context) {

    protected lateinit var mViewModel: VM

    override fun onCreate() {
        mViewModel = createViewModel()
        super.onCreate()
    }

    protected abstract fun createViewModel(): VM

}
