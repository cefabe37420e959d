/*
 * Report screen titled from the Constant.TYPE extra: 0 gives the complaint title, and any other
 * value gives the report-the-other-party title.
 */
package com.valratia.lipin.ui.activity.common

import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityReportBinding
import com.valratia.lipin.ui.base.BaseTitleActivity
import com.valratia.lipin.utils.callPhone
import com.valratia.lipin.utils.getIntentInt

class ReportActivity : BaseTitleActivity<ActivityReportBinding>() {

    private var mType = 0

    override fun getTViewBinding(): ActivityReportBinding {
        return ActivityReportBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mType = getIntentInt(Constant.TYPE)
        setTvTitle(if (mType == 0) "举报投诉" else "举报对方")
        mBinding.llPhone.setOnClickListener {
            // Tapping the phone row passes this fixed number to callPhone.
            this@ReportActivity.callPhone("4000000000")
        }
    }

}
