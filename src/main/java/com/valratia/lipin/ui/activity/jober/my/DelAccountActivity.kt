/*
 * First step of account deletion. Confirm moves on to DelAccountNextActivity only once the
 * agreement checkbox is ticked; otherwise it prompts the user to read the deletion notice. The
 * policy link opens that notice through intentRich with type 4 and the notice's name as title.
 */
package com.valratia.lipin.ui.activity.jober.my

import com.valratia.lipin.databinding.ActivityDelAccountBinding
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.model.common.CommonViewModel
import com.valratia.lipin.utils.intentRich
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg

/**
 * 注销账号
 */
class DelAccountActivity: BaseMvvmTitleActivity<ActivityDelAccountBinding, CommonViewModel>() {

    override fun createViewModel(): CommonViewModel = CommonViewModel()

    override fun getTViewBinding() = ActivityDelAccountBinding.inflate(layoutInflater)

    override fun initData() {
        setTvTitle("注销账号")

        mBinding.tvSure.setOnClickListener {
            if (!mBinding.cbCheck.isChecked) {
                showMsg("请阅读并知晓《礼聘账号注销须知》")
                return@setOnClickListener
            }

            // This screen is not finished, so going back from the next step returns here with the
            // checkbox state kept.
            setIntent(DelAccountNextActivity::class.java)
        }

        mBinding.tvPolicy.setOnClickListener {
            intentRich(this, 4, "礼聘账号注销须知")
        }
    }
}
