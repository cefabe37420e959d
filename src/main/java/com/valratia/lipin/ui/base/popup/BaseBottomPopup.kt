/*
 * Base for bottom-sheet popups. It builds the subclass ViewBinding in onCreate, then hands off to
 * initView. Click and EditText subscriptions are kept in one lazily made CompositeDisposable until
 * onDestroy clears it. The binding can be read from outside but is assigned only here or in
 * subclasses.
 */
package com.valratia.lipin.ui.base.popup

import android.content.Context
import android.view.View
import android.widget.EditText

import androidx.viewbinding.ViewBinding

import com.lxj.xpopup.core.BottomPopupView
import com.valratia.lipin.utils.addEditTextListener
import com.valratia.lipin.utils.clicks

import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseBottomPopup<VB : ViewBinding>(context: Context) : BottomPopupView(
    context
) {

    /**
     * Code holding the popup can read its views, but only this class and its subclasses can assign
     * the binding.
     */
    lateinit var binding: VB
        protected set

    /**
     * Created on first addClick or addEditText and dropped on destroy, so the subscriptions made
     * in initView stay live when the popup is shown again.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    override fun onCreate() {
        super.onCreate()
        binding = getViewBinding()
        initView()
    }


    protected abstract fun getViewBinding(): VB

    protected abstract fun initView()

    /**
     * This extension is declared inside the class, so it resolves only where this popup is in
     * scope; each call adds one more Disposable from clicks.
     */
    fun View.addClick(func: () -> Unit) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(clicks(func))
    }

    /**
     * func receives the String values emitted by addEditTextListener, and the returned Disposable
     * is kept until onDestroy.
     */
    fun addEditText(editText: EditText, func: (msg: String) -> Unit) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(editText.addEditTextListener(func))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mCompositeDisposable != null) {
            // clear disposes all stored subscriptions; after the field is set to null, any later
            // addClick or addEditText creates a new container.
            mCompositeDisposable!!.clear()
            mCompositeDisposable = null
        }

    }


}
