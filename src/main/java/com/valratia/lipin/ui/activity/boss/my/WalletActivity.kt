/*
 * Shows the wallet balance and top count taken from the user info, and opens the recharge,
 * recharge-details and asset-exchange screens. initData loads the user info once. After that, a
 * refreshMoney event only sets isCanPost, and the next onResume reloads and clears the flag. This
 * means the reload happens when the user comes back to this screen, not while another screen is in
 * front.
 */
package com.valratia.lipin.ui.activity.boss.my

import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityWalletBinding
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.setIntent

class WalletActivity : BaseMvvmTitleActivity<ActivityWalletBinding, BossViewModel>() {
    /**
     * Starts false because initData already makes the first request. Only a refreshMoney event
     * sets it to true, and onResume clears it.
     */
    private var isCanPost: Boolean = false

    override fun createViewModel(): BossViewModel = BossViewModel()

    override fun getTViewBinding(): ActivityWalletBinding =
        ActivityWalletBinding.inflate(layoutInflater)

    override fun initData() {
        setTvTitle("钱包")
        setTvRightListener("充值明细", R.color.black) {
            this.setIntent(RechargeDetailsActivity::class.java)
        }

        mBinding.tvRecharge.setOnClickListener {
            this.setIntent(RechargeActivity::class.java)
        }

        mBinding.tv3.setOnClickListener {
            this.setIntent(AssetExchangeActivity::class.java)
        }

        // A null emission or a missing user leaves both numbers unchanged.
        mViewModel.userData.observe(this, {
            if (it?.data?.user != null) {
                mBinding.tvNum.text = getDes(it.data?.user?.lb, "0")
                mBinding.tvTopNum.text = getDes(it.data?.user?.topcount, "0")
            }
        })

        mViewModel.getUserinfo()
    }

    /**
     * The super call runs first, so any handling in the base class still happens for every event.
     */
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event.message == Constant.refreshMoney){
            isCanPost = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (isCanPost){
            mViewModel.getUserinfo()

            // Cleared after the request, so later resumes do not reload again until another
            // refreshMoney event arrives.
            isCanPost = false
        }
    }
}
