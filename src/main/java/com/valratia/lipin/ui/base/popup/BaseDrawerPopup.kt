/*
 * Drawer popup base that builds the subclass ViewBinding after super.onCreate and then calls
 * initView. Unlike the other popup bases, it keeps no disposables.
 */
package com.valratia.lipin.ui.base.popup

import android.content.Context

import androidx.viewbinding.ViewBinding

import com.lxj.xpopup.core.DrawerPopupView

abstract class BaseDrawerPopup<VB : ViewBinding>(context: Context) : DrawerPopupView(
    context
) {

    protected lateinit var binding: VB
    override fun onCreate() {
        super.onCreate()
        binding = getViewBinding()
        initView()
    }

    protected abstract fun getViewBinding(): VB

    protected abstract fun initView()

}
