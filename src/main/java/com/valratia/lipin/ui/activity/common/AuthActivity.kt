/*
 * Shows the consent screen for the user agreement and privacy policy. initView builds one styled
 * text in which each agreement title appears twice, and every copy is a tappable span that opens a
 * rich-text page through intentRich with id 1 (user agreement) or 2 (privacy policy).
 * LinkMovementMethod makes those spans respond to taps. Agree writes false under Constant.ISFIRST
 * in the Constant.FIRSTTABLE store, opens LoginTypeActivity and closes this screen. Disagree
 * closes it without writing anything.
 */
package com.valratia.lipin.ui.activity.common

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityAuthBinding
import com.valratia.lipin.ui.activity.login.LoginTypeActivity
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.SsbUtils
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.intentRich
import com.valratia.lipin.utils.setIntent

/**
 * 服务协议授权
 */
class AuthActivity : BaseActivity<ActivityAuthBinding>() {
    override fun getViewBinding(): ActivityAuthBinding {
        return ActivityAuthBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The four ClickableSpan objects below are identical except for the id and title passed to
        // intentRich. To change the link look or target, edit all four.
        val builder = SsbUtils.getBuilder(this, "亲爱的用户，欢迎您使用礼聘!\n\n")
            .append("礼聘一直以来将用户的信息安全与隐私保护视为自己的“生命线”。我们根据现行法律法规制订了")
            .append("《用户服务协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    intentRich(this@AuthActivity, 1, "用户协议")
                }

                // super sets the default link style first, and the two lines after it override
                // that style: no underline, and the link colour from R.color.colorFF5733.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = getResColor(R.color.colorFF5733)
                }
            }).append(" 和 ")
            .append("《礼聘隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    intentRich(this@AuthActivity, 2, "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = getResColor(R.color.colorFF5733)
                }
            }).append("，对于重点内容，我们也已在协议中进行了重点标注，请您仔细阅读。\n\n" +
                "我们的产品仅面向16周岁以上的用户提供。如果您是16周岁 以上且未满18周岁的未成年人用户，请确保您在征得监护人 同意后方才使用。\n\n" +
                "在您使用本应用时，我们可能会向您申请获取定位、相机、 相册、日历、麦克风、通知等权限，这些设备权限并不会默认开启，我们会在您使用到相应业务功能时，征得您的明确同意后开启。\n\n"
            )
            .append("提示您注意:当您点击“同意”时，视为您已阅读并愿意接受")
            .setBold().append("《用户服务协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    intentRich(this@AuthActivity, 1, "用户协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = getResColor(R.color.colorFF5733)
                }
            }).append("和").setBold()
            .append("《礼聘隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    intentRich(this@AuthActivity, 2, "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = getResColor(R.color.colorFF5733)
                }
            }).append("的所有内容，并确认您是16周岁以上的用户。")
            .setBold()
            .append("当您点击“不同意”时，将无法体验礼聘完整功能。").build()
        // The styled text is assigned here, but its spans only receive taps once the movement
        // method below is set.
        binding.tvContent.text = builder
        // Without LinkMovementMethod, taps on the text never reach any span's onClick, and the
        // agreement links stay inert.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the TextView from painting a coloured box over a span
        // while it is being pressed.
        binding.tvContent.highlightColor = getResColor(R.color.transparent)
        // Disagree only finishes the activity and leaves the ISFIRST preference untouched.
        binding.tvUnagree.setOnClickListener { finish() }
        binding.tvAgree.setOnClickListener {
            // The flag is stored before navigating, so it is already saved when LoginTypeActivity
            // starts and this screen finishes.
            SPUtils.put(this, Constant.ISFIRST, false, Constant.FIRSTTABLE)
            this.setIntent(LoginTypeActivity::class.java)
            finish()
        }
    }
}
