/*
 * Lists coin exchange rules in a three-column grid, shows the remaining coin balance and redeems
 * the chosen rule. Loading starts with the rule list request. When the list arrives it fills the
 * adapter and triggers the user-info request. That response hides the loading state and shows the
 * balance. The adapter's mPosition is shared by the tap handler and the exchange button. A
 * purchase response shows its message, posts a money-refresh event and closes the screen.
 */
package com.valratia.lipin.ui.activity.boss.my

import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityAssetExchangeBinding
import com.valratia.lipin.ui.adapter.boss.AssetExchangeAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.tip
import com.valratia.lipin.utils.toRequestBody
import java.util.HashMap

class AssetExchangeActivity : BaseMvvmTitleActivity<ActivityAssetExchangeBinding, BossViewModel>() {

    private val exchangeAdapter = AssetExchangeAdapter()

    override fun createViewModel(): BossViewModel = BossViewModel()

    override fun getTViewBinding(): ActivityAssetExchangeBinding = ActivityAssetExchangeBinding.inflate(layoutInflater)

    override fun initData() {
        initImmersion(true, false, R.color.colorFF5733)
        setBgColor(R.color.colorFF5733)
        setIvBack(R.mipmap.back_icon2)
        setTvTitle("其他资产", R.color.white)
        mBinding.recycler.initRecycler(R.color.white, 3, 30f, 30f, true, true)
        mBinding.recycler.adapter = exchangeAdapter
        // Stores the tapped index in the adapter and redraws all rows so the adapter can render
        // the new choice; the exchange button later reads this same index.
        mBinding.recycler.setOnItemClickListener { recyclerView, position ->
            exchangeAdapter.mPosition = position
            exchangeAdapter.notifyDataSetChanged()
        }
        // This observer is what clears the loading state started before the first request, because
        // user info is only requested once the rule list has arrived.
        mViewModel.userData.observe(this) { t ->
            loading(false)
            t?.data?.user?.let {
                mBinding.tvNum.text = "剩余礼聘币  ${getDes(it.lb, "0")}"
            }
        }
        // Requests user info only after the rules come back, chaining the two calls so the balance
        // loads second.
        mViewModel.rechargeData.observe(this) {
            mViewModel.getUserinfo(false)
            it?.let { t -> exchangeAdapter.setNewData(t.data) }
        }
        // Any response to the purchase ends the flow: other screens are told to refresh money and
        // this one finishes.
        mViewModel.anyData.observe(this) { t ->
            showMsg(t.message)
            postEvent(Constant.refreshMoney)
            finish()
        }
        loading(true)
        mViewModel.getExchangeListApp()
        mBinding.tvChange.setOnClickListener {
            // Guards the lookup below, since mPosition has no item to point at while the list is
            // empty.
            if (exchangeAdapter.data.isEmpty()) {
                showMsg("暂无可兑换的规则")
                return@setOnClickListener
            }
            val entity =
                exchangeAdapter.getItemData(exchangeAdapter.mPosition)
            tip(this, "需要消耗${entity.coinscount}币，是否进行兑换") {
                entity?.let {
                    val map = HashMap<String, Any?>()
                    // Only the rule id is sent; the cost shown in the confirmation is not part of
                    // the request.
                    map["rulesId"] = it.id
                    mViewModel.purchasingCoins(map.toRequestBody())
                }
            }

        }
    }
}
