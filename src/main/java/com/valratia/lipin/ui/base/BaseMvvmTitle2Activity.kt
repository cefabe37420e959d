/*
 * Obtains the ViewModel before the base initView runs, so initData, which is called from there,
 * already sees mViewModel.
 */
package com.valratia.lipin.ui.base

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseMvvmTitle2Activity<VB : ViewBinding, VM : BaseViewModel> :
    BaseTitle2Activity<VB>() {
    lateinit var mViewModel: VM
    override fun initView() {
        mViewModel = createViewModel()
        mViewModel = ViewModelProvider(this).get(mViewModel.javaClass)
        super.initView()

    }
    protected abstract fun createViewModel(): VM

}
