/*
 * Offers three help entries: tvCustomer and llReport both dial the same fixed number through
 * callPhone, and tvFeedback opens FeedbackActivity. The view model's data is never observed here.
 */
package com.valratia.lipin.ui.activity.jober.my

import com.valratia.lipin.databinding.ActivityHelpBinding
import com.valratia.lipin.ui.base.BaseMvvmTitle2Activity
import com.valratia.lipin.ui.model.common.CommonViewModel
import com.valratia.lipin.utils.callPhone
import com.valratia.lipin.utils.setIntent

class HelpActivity : BaseMvvmTitle2Activity<ActivityHelpBinding, CommonViewModel>() {
    override fun createViewModel(): CommonViewModel = CommonViewModel()

    override fun getTViewBinding(): ActivityHelpBinding = ActivityHelpBinding.inflate(layoutInflater)

    override fun initData() {
        setTvTitle("帮助反馈")
        mBinding.apply {
            tvCustomer.setOnClickListener {
                this@HelpActivity.callPhone("4000000000")
            }
            tvFeedback.setOnClickListener {
                this@HelpActivity.setIntent(FeedbackActivity::class.java)
            }
            // Dials the same number as tvCustomer.
            llReport.setOnClickListener {
                this@HelpActivity.callPhone("4000000000")
            }
        }
    }
}
