/*
 * Shows an about screen with a title, the app version, a site address and a phone number. Click
 * handlers open the user agreement or privacy policy page, dial the number, open the site in a
 * browser, or open CertificateActivity.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.content.Intent
import android.net.Uri
import com.valratia.lipin.databinding.ActivityAboutUsBinding
import com.valratia.lipin.ui.base.BaseMvvmTitle2Activity
import com.valratia.lipin.ui.model.common.CommonViewModel
import com.valratia.lipin.utils.callPhone
import com.valratia.lipin.utils.getVersionName
import com.valratia.lipin.utils.intentRich
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setTextView

/**
 * 关于我们
 */
class AboutUsActivity : BaseMvvmTitle2Activity<ActivityAboutUsBinding, CommonViewModel>() {
    override fun createViewModel() = CommonViewModel()
    override fun getTViewBinding() = ActivityAboutUsBinding.inflate(layoutInflater)
    override fun initData() {
        setTvTitle("关于我们")
        // Adds the version name read from this context after the app name.
        mBinding.tvVersion.setTextView("礼聘 ${getVersionName(this)}")
        mBinding.tvUrl.setTextView("www.jobsite.example")
        mBinding.tvTel.setTextView("400-0000-000")
        mBinding.tvXieyi.setOnClickListener {
            // The number picks the document, so this passes 1 with the agreement title and the
            // policy handler passes 2.
            intentRich(this@AboutUsActivity, 1, "用户协议")
        }
        mBinding.tvPolicy.setOnClickListener {
            intentRich(this@AboutUsActivity, 2, "隐私政策")
        }
        mBinding.llTel.setOnClickListener {
            // The number dialed is the digits-only form of the dashed number shown in tvTel.
            this@AboutUsActivity.callPhone("4000000000")
        }
        mBinding.llUrl.setOnClickListener {
            val uri = Uri.parse("https://www.jobsite.example")
            // An ACTION_VIEW intent on an https URI hands the address to whichever app handles web
            // links.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
        mBinding.tvLicense.setOnClickListener {
            this.setIntent(CertificateActivity::class.java)
        }
    }
}
