/*
 * Obtains the ViewModel in onCreate, before onCreateView, initView and loadData, so all of them
 * can use mViewModel.
 */
package com.valratia.lipin.ui.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseMvvmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    lateinit var mViewModel: VM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel()
        // Only the class of the created instance is used; the provider hands back the instance it
        // keeps for this fragment.
        mViewModel = ViewModelProvider(this).get(mViewModel.javaClass)
    }
    protected abstract fun createViewModel(): VM

}
