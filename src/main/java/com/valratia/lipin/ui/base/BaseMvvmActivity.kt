/*
 * Obtains the ViewModel before super.onCreate runs, so code that the base activity runs from
 * onCreate can already use mViewModel.
 */
package com.valratia.lipin.ui.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseMvvmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {
    lateinit var mViewModel: VM
    override fun onCreate(savedInstanceState: Bundle?) {
        mViewModel = createViewModel()
        // The created instance supplies only its class; the provider returns the instance stored
        // for this activity, or builds one with its factory.
        mViewModel = ViewModelProvider(this).get(mViewModel.javaClass)
        super.onCreate(savedInstanceState)
    }

    protected abstract fun createViewModel(): VM


}
