/*
 * Wraps a subclass layout inside a shared title-bar layout. The activity's own binding is the
 * title bar, and the subclass supplies its content binding through getTViewBinding. initView adds
 * that content into flFrame and then calls initData. Subclasses implement initData instead of
 * initView and use the protected setters to set the title, back icon, background and the
 * right-side text or icons. Each setter replaces any click listener set earlier on the same view.
 */
package com.valratia.lipin.ui.base

import android.view.View

import androidx.viewbinding.ViewBinding

import com.valratia.lipin.R
import com.valratia.lipin.databinding.ActivityBaseTitleBinding
import com.valratia.lipin.utils.getResColor

abstract class BaseTitleActivity<VB : ViewBinding> : BaseActivity<ActivityBaseTitleBinding>() {

    /** 自定义布局ViewBinding */
    val mBinding: VB by lazy {
        getTViewBinding()
    }

    override fun getViewBinding() = ActivityBaseTitleBinding.inflate(layoutInflater)

    override fun initView() {
        initImmersion(isDarkFont = true, fitSystemWindow = true, statusBarColor = R.color.white)

        // The content goes in before initData runs, so initData can read mBinding views and call
        // the setters.
        binding.flFrame.addView(mBinding.root)

        binding.ivBack.setOnClickListener { finish() }

        initData()
    }

    /**
     * 得到子类布局ViewBinding
     */
    protected abstract fun getTViewBinding(): VB

    protected abstract fun initData()

    /**
     * 设置title
     */
    protected fun setTvTitle(title: String, resColor: Int = 0) {
        binding.tvTitle.text = title
        // 0 means keep the current text color; any other value is treated as a color resource id
        // and passed to getResColor.
        if (resColor != 0) {
            binding.tvTitle.setTextColor(getResColor(resColor))
        }
    }

    protected fun setIvBack(resIcon: Int) {
        binding.ivBack.setImageResource(resIcon)
    }

    /**
     * 右边tv字
     */
    protected fun setTvRightListener(text: String, listener: () -> Unit) = binding.run {
        tvRight.text = text
        tvRight.setOnClickListener { listener() }
    }

    protected fun setTvRightListener(text: String, res: Int, listener: () -> Unit) = binding.run {
        tvRight.text = text
        tvRight.setTextColor(getResColor(res))
        tvRight.setOnClickListener { listener() }
    }

    protected fun setBgColor(bgColor: Int) {
        binding.rlBg.setBackgroundColor(getResColor(bgColor))
    }


    /**
     * 右边图片
     */
    protected fun setIvRightListener(listener: () -> Unit) {
        binding.ivRight.visibility = View.VISIBLE
        binding.ivRight.setOnClickListener { listener() }
    }

    protected fun setIvRight2Listener(listener: () -> Unit) {
        binding.ivRight2.visibility = View.VISIBLE
        binding.ivRight2.setOnClickListener { listener() }
    }

    /**
     * 右边图片
     */
    protected fun setIvRight2Listener(res: Int, listener: () -> Unit) {
        binding.ivRight2.visibility = View.VISIBLE
        binding.ivRight2.setImageResource(res)
        binding.ivRight2.setOnClickListener { listener() }
    }

    protected fun setIvRight3Listener(res: Int, listener: () -> Unit) {
        binding.ivRight3.visibility = View.VISIBLE
        binding.ivRight3.setImageResource(res)
        binding.ivRight3.setOnClickListener { listener() }
    }

    protected fun setIvRightListener(res: Int, listener: () -> Unit) {
        binding.ivRight.visibility = View.VISIBLE
        binding.ivRight.setImageResource(res)
        binding.ivRight.setOnClickListener { listener() }
    }
}
