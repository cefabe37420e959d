/*
 * Sets mViewModel in initView before calling the base initView, so setup code running after it can
 * use the ViewModel.
 */
package com.valratia.lipin.ui.base

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseMvvmTitleActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseTitleActivity<VB>() {
    lateinit var mViewModel: VM
    override fun initView() {
        mViewModel = createViewModel()
        mViewModel = ViewModelProvider(this).get(mViewModel.javaClass)
        super.initView()

    }
    protected abstract fun createViewModel(): VM

}
