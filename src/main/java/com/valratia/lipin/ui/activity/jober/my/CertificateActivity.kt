/*
 * Shows the qualifications disclosure page, with two rows that both open LicenseActivity. Each row
 * passes its own visible text as the TITLE extra. It also passes a fixed TYPE, 1 for the license
 * row and 2 for the permit row, so the same target screen learns which document was chosen.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.os.Bundle

import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityCertificateBinding
import com.valratia.lipin.ui.base.BaseTitle2Activity
import com.valratia.lipin.utils.setIntent

/**
 * 资质公示
 */
class CertificateActivity: BaseTitle2Activity<ActivityCertificateBinding>() {

    override fun getTViewBinding() = ActivityCertificateBinding.inflate(layoutInflater)

    override fun initData() {
        setTvTitle("资质公示")

        mBinding.tvLicense.setOnClickListener {
            val data = Bundle()
            // The title is read from the label at tap time, so changing the label text also
            // changes the next screen's title.
            data.putString(Constant.TITLE, mBinding.tvLicense.text.toString())
            data.putInt(Constant.TYPE, 1)
            setIntent(LicenseActivity::class.java, data)
        }

        mBinding.tvPermit.setOnClickListener {
            val data = Bundle()
            data.putString(Constant.TITLE, mBinding.tvPermit.text.toString())
            data.putInt(Constant.TYPE, 2)
            setIntent(LicenseActivity::class.java, data)
        }
    }
}
