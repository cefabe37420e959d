/*
 * Shows the user's recharge history in a list with pull-to-refresh. The refresh listener calls
 * payList, and the rechargeData observer handles the reply. The observer ends the refresh and
 * load-more states, replaces the whole list with the new data and toggles the empty placeholder.
 * refreshRecycler is called last, after the listener and the observer are attached.
 */
package com.valratia.lipin.ui.activity.boss.my

import com.valratia.lipin.R
import com.valratia.lipin.databinding.ActivityRechargeDetailsBinding
import com.valratia.lipin.ui.adapter.boss.RechargeDetailsAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler

/**
 * 充值明细
 */
class RechargeDetailsActivity : BaseMvvmTitleActivity<ActivityRechargeDetailsBinding, BossViewModel>() {

    private val detailsAdapter = RechargeDetailsAdapter()

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    override fun getTViewBinding(): ActivityRechargeDetailsBinding {
        return ActivityRechargeDetailsBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("充值明细")
        mBinding.recycler.initRecycler()
        mBinding.recycler.adapter = detailsAdapter
        mBinding.recycler.setOnRefreshListener {
            mViewModel.payList()
        }
        mBinding.recycler.setOnLoadMoreListener {

        }
        mViewModel.rechargeData.observe(this) {
            // The refresh state is ended before the null check, so the indicator stops even when
            // the reply is null and the old list stays.
            mBinding.recycler.refreshEndRecycler()
            if (it != null) {
                detailsAdapter.setNewData(it.data)
            }
            mBinding.recycler.loadEndRecycler()
            mBinding.recycler.emptyRecycler(detailsAdapter.data.isNullOrEmpty(), R.mipmap.empty_icon1, "暂无充值")
        }
        // Called only after the listener and observer are attached, so the first result is handled
        // by the observer.
        mBinding.recycler.refreshRecycler()
    }
}
