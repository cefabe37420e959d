/*
 * Bottom login-consent popup that uses the same callback codes as Login2Popup: func(1) for the
 * user agreement title, func(2) for the privacy policy title and func(3) when the user agrees,
 * after which it dismisses. Here the sentence ends after the privacy policy title, and both titles
 * are drawn in colorFF5733. Disagreeing closes the popup without any callback.
 */
package com.valratia.lipin.ui.popup

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupLoginBinding
import com.valratia.lipin.ui.base.popup.BaseBottomPopup
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.SsbUtils

/**
 *   登录
 */
class LoginPopup(
    context: Context,
    private var func: (Int) -> Unit
) : BaseBottomPopup<PopupLoginBinding>(context) {


    override fun getViewBinding(): PopupLoginBinding = PopupLoginBinding.bind(popupImplView)


    override fun initView() {
        val builder = SsbUtils
            .getBuilder(context, "为保障您的合法权益，请阅读并同意 ")
            .append("《礼聘用户协议》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    func(1)
                }

                // The super call sets the default link paint, so the underline and colour lines
                // after it must stay below it to take effect.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false    // 设置没有下划线
                    ds.color = getResColor(R.color.colorFF5733)
                }
            })
            .append(" 和 ")
            .append("《隐私政策》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    func(2)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false    // 设置没有下划线
                    ds.color = getResColor(R.color.colorFF5733)
                }
            })
            .build()
        binding.tvPolicy.text = builder
        // LinkMovementMethod routes touches on tvPolicy to the ClickableSpans. Removing it leaves
        // both titles inert.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        // Clears the press highlight that would otherwise be painted behind a tapped title.
        binding.tvPolicy.highlightColor = getResColor(R.color.transparent)


        binding.tvUnagree.setOnClickListener {
            dismiss()
        }
        binding.tvAgree.setOnClickListener {
            // Code 3 means consent. The dismiss that follows closes the popup only after the
            // receiver has been told.
            func(3)
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int = R.layout.popup_login

}
