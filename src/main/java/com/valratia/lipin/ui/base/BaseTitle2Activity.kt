/*
 * Wraps a subclass layout inside a shared title-bar layout. The base binding is the title layout,
 * and mBinding is the subclass content. initView adds the content to flFrame, makes the back icon
 * finish the activity, then calls initData. Protected setters change the title, back icon,
 * right-hand text and background.
 */
package com.valratia.lipin.ui.base

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.valratia.lipin.databinding.ActivityBaseTitle2Binding
import com.valratia.lipin.utils.getResColor

abstract class BaseTitle2Activity<VB : ViewBinding> : BaseActivity<ActivityBaseTitle2Binding>() {
    /**
     * Lazy, so the subclass layout is inflated on first access, which normally happens in
     * initView.
     */
    val mBinding: VB by lazy { getTViewBinding() }
    protected abstract fun getTViewBinding(): VB
    override fun getViewBinding(): ActivityBaseTitle2Binding =
        ActivityBaseTitle2Binding.inflate(layoutInflater)

    override fun initView() {
        binding.flFrame.addView(mBinding.root)
        binding.ivBack.setOnClickListener { finish() }
        initData()
    }
    protected abstract fun initData()
    /**
     * A resColor of 0 leaves the title's current text color unchanged.
     */
    protected fun setTvTitle(title: String, @ColorRes resColor: Int = 0) {
        binding.tvTitle.text = title
        if (resColor != 0) {
            binding.tvTitle.setTextColor(getResColor(resColor))
        }
    }

    protected fun setIvBack(@DrawableRes resIcon: Int) {
        binding.ivBack.setImageResource(resIcon)
    }

    /**
     * Each call replaces the previous click listener on tvRight.
     */
    protected fun setTvRightListener(text: String, listener: () -> Unit) {
        binding.tvRight.text = text
        binding.tvRight.setOnClickListener { listener() }
    }

    protected fun setTvRightListener(
        text: String,
        @ColorRes res: Int, listener: () -> Unit) {
        binding.tvRight.text = text
        binding.tvRight.setTextColor(getResColor(res))
        binding.tvRight.setOnClickListener { listener() }
    }

    protected fun setBgColor(@ColorRes bgColor: Int) {
        binding.rlBg.setBackgroundColor(getResColor(bgColor))
    }

}
