/*
 * Bottom login-consent popup that builds an agreement sentence with two tappable titles and
 * reports the user's choice to func as a code. The codes are 1 for the user agreement title, 2 for
 * the privacy policy title and 3 for agreeing. Tapping a title leaves the popup open. Agreeing
 * calls func(3) and then dismisses, while disagreeing dismisses without calling func.
 */
package com.valratia.lipin.ui.popup

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupLogin2Binding
import com.valratia.lipin.ui.base.popup.BaseBottomPopup
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.SsbUtils

/**
 *   登录
 */
class Login2Popup(
    context: Context,
    private var func: (Int) -> Unit
) : BaseBottomPopup<PopupLogin2Binding>(context) {


    override fun getViewBinding(): PopupLogin2Binding = PopupLogin2Binding.bind(popupImplView)


    override fun initView() {
        val builder = SsbUtils
            .getBuilder(context, "请阅读并同意")
            .append("《礼聘用户协议》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    func(1)
                }

                // Keeps the parent's link styling, then removes the underline and overrides the
                // colour so the title reads as plain coloured text.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false    // 设置没有下划线
                    ds.color = getResColor(R.color.color101214)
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
                    ds.color = getResColor(R.color.color101214)
                }
            })
            .append("，允许礼聘统一管理本人账号信息")
            .build()
        binding.tvPolicy.text = builder
        // Without LinkMovementMethod the TextView does not pass taps to a ClickableSpan, so
        // neither title would respond.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight avoids the coloured background the TextView otherwise draws over
        // a pressed link.
        binding.tvPolicy.highlightColor = getResColor(R.color.transparent)


        binding.tvUnagree.setOnClickListener {
            dismiss()
        }
        binding.tvAgree.setOnClickListener {
            // The callback runs before dismiss, so the receiver learns of consent before the popup
            // closes.
            func(3)
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int = R.layout.popup_login2

}
