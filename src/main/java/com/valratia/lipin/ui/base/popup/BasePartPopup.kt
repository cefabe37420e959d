/*
 * Base class for part-shadow popups. onCreate builds the view binding through getViewBinding and
 * then calls initView, so subclasses can use binding inside initView. The click and text-change
 * helpers add their disposables to one shared container, created on first use, which onDestroy
 * clears.
 */
package com.valratia.lipin.ui.base.popup

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import com.valratia.lipin.utils.addEditTextListener
import com.valratia.lipin.utils.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Subscriptions made through addClick and addEditText last until the popup is destroyed.
 */
abstract class BasePartPopup<VB : ViewBinding>(context: Context) : PartShadowPopupView(context) {

    /**
     * Assigned only in onCreate, so reading it before then throws, because it is lateinit.
     */
    protected lateinit var binding: VB

    private var mCompositeDisposable: CompositeDisposable? = null

    override fun onCreate() {
        super.onCreate()
        binding = getViewBinding()
        initView()
    }

    protected abstract fun getViewBinding(): VB

    protected abstract fun initView()

    fun View.addClick(func: () -> Unit) {
        // The container is created lazily, so a popup that never registers a listener never
        // allocates one.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(clicks(func))
    }

    fun addEditText(editText: EditText, func: (String) -> Unit) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(editText.addEditTextListener(func))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destruction clears and drops every subscription, so a later add builds a new container.
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.clear()
            mCompositeDisposable = null
        }
    }
}
