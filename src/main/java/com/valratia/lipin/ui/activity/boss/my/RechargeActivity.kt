/*
 * Lists coin recharge packages, lets the user pick one and opens payment for it. The rechargeData
 * observer replaces the adapter's list and shows the first package's coins and price in the
 * summary. Tapping a row updates that summary and stores the row index in the adapter's mPosition.
 * The pay button serializes the item at mPosition to JSON and passes it to PayActivity under
 * Constant.JSON.
 */
package com.valratia.lipin.ui.activity.boss.my

import android.os.Bundle
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityRechargeBinding
import com.valratia.lipin.ui.adapter.boss.RechargeAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg

/**
 * 礼聘币充值
 */
class RechargeActivity : BaseMvvmTitleActivity<ActivityRechargeBinding, BossViewModel>() {

    private val rechargeAdapter = RechargeAdapter()

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    override fun getTViewBinding(): ActivityRechargeBinding {
        return ActivityRechargeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("礼聘币充值")
        mBinding.rechargeRecycler.initRecycler(20f, false)
        mBinding.rechargeRecycler.adapter = rechargeAdapter
        mBinding.rechargeRecycler.setOnItemClickListener { _, pos ->
            rechargeAdapter.getItemData(pos).apply {
                mBinding.rechargeCoin.text = "${coinscount}礼聘币"
                mBinding.rechargeMoney.text = money
            }
            // mPosition records the tapped item that the pay button will send, and the full redraw
            // lets rows reflect the new selection.
            rechargeAdapter.mPosition = pos
            rechargeAdapter.notifyDataSetChanged()
        }
        mBinding.tvPay.setOnClickListener {
            // With no packages loaded there is no item to send, so payment is refused with a
            // message.
            if (rechargeAdapter.data.isEmpty()) {
                showMsg("未获取到礼聘币配置，暂不能充值")
                return@setOnClickListener
            }
            Bundle().apply {
                putString(Constant.JSON, gsonToString(rechargeAdapter.getItemData(rechargeAdapter.mPosition)))
                this@RechargeActivity.setIntent(PayActivity::class.java, this)
            }
        }
        mViewModel.rechargeData.observe(this) {
            if (it != null) {
                rechargeAdapter.setNewData(it.data)
                // After each load the summary shows item 0; mPosition is not changed here.
                if (rechargeAdapter.data.isNotEmpty()) {
                    rechargeAdapter.getItemData(0).apply {
                        mBinding.rechargeCoin.text = "${coinscount}礼聘币"
                        mBinding.rechargeMoney.text = money
                    }
                }
            }
            // Runs on every emission, including a null one, so an empty list shows the placeholder
            // image and text.
            mBinding.rechargeRecycler.emptyRecycler(rechargeAdapter.data.isNullOrEmpty(), R.mipmap.empty_icon1, "暂无配置")
        }
        mViewModel.getRechargeListApp()
    }

}
