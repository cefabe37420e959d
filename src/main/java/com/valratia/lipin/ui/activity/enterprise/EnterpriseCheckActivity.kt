/*
 * Shows the result of enterprise verification, chosen by the TYPE string from the intent. "3"
 * means the review is still in progress and shows an estimate with a highlighted "24小时". Any other
 * value means it failed: the reason comes from the CONTENT extra and a re-upload button appears.
 * Each button opens its target screen and then closes every other activity except that one.
 */
package com.valratia.lipin.ui.activity.enterprise

import android.view.View
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityEnterpriseCheckBinding
import com.valratia.lipin.ui.activity.boss.BossMainActivity
import com.valratia.lipin.ui.base.BaseTitleActivity
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.SsbUtils
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.setIntent

class EnterpriseCheckActivity : BaseTitleActivity<ActivityEnterpriseCheckBinding>() {
    private var type: String = ""

    override fun getTViewBinding(): ActivityEnterpriseCheckBinding {
        return ActivityEnterpriseCheckBinding.inflate(layoutInflater)
    }

    override fun initData() {
        type = this.getIntentStr(Constant.TYPE)
        if (type == "3") {
            mBinding.ivState.setImageResource(R.mipmap.enterprise_checked)
            mBinding.tvState.text = "账号认证审核中"
            // Only the middle segment gets the colour, so the text reads 预计24小时内审核完成 with "24小时"
            // highlighted.
            val span = SsbUtils.getBuilder(this, "预计").append("24小时")
                .setForegroundColor(R.color.colorFF5733).append("内审核完成").build()
            mBinding.tvDes.text = span
        } else {
            mBinding.ivState.setImageResource(R.mipmap.enterprise_unchecked)
            mBinding.tvState.text = "账号认证失败"
            mBinding.tvDes.text = intent.getStringExtra(Constant.CONTENT)
            mBinding.tvUpload.visibility = View.VISIBLE
            // Re-upload starts the name entry screen and keeps it as the only activity left on the
            // stack.
            mBinding.tvUpload.setOnClickListener {
                this.setIntent(EnterpriseNameActivity::class.java)
                ActivityStack.getInstance()
                    .finishAllActivityByWhitelist(EnterpriseNameActivity::class.java)
            }
        }
        mBinding.tvSure.setOnClickListener {
            this.setIntent(BossMainActivity::class.java)
            ActivityStack.getInstance().finishAllActivityByWhitelist(BossMainActivity::class.java)
        }
    }
}
