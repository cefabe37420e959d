/*
 * Turns a recharge choice, passed in as JSON in the intent, into an Alipay payment. Tapping Alipay
 * builds an order request from the parsed entity. The server's reply is then handed to the payment
 * helper. On success a money-refresh event is posted and both this screen and RechargeActivity are
 * closed through the activity stack.
 */
package com.valratia.lipin.ui.activity.boss.my

import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityPayBinding
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.common.RechargeEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.PayUtils
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody
import java.util.HashMap

class PayActivity : BaseMvvmTitleActivity<ActivityPayBinding, BossViewModel>() {
    /**
     * Parsed from the intent; stays null if no usable JSON was passed, which leaves pay() with
     * nothing to send.
     */
    private var entity: RechargeEntity? = null
    /**
     * Payment channel sent with the order; set to 2 when Alipay is tapped.
     */
    private var mType = 0
    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    override fun getTViewBinding(): ActivityPayBinding {
        return ActivityPayBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("选择充值方式")
        entity = gsonToBean(getIntentStr(Constant.JSON), RechargeEntity::class.java)
        entity?.run {
            mBinding.tvMoney.text = "￥$money"
        }
        //支付宝支付
        mBinding.llAlipay.setOnClickListener {
            mType = 2
            pay()
        }
        //微信支付
        mBinding.llWx.setOnClickListener {
            showMsg("微信支付待接入")
        }

        // A new payment helper is built for each order response. The response's message is used as
        // the payment payload and passed to it with channel 2, the same value as mType for Alipay.
        mViewModel.anyData.observe(this) { t ->
            val mPayUtils = PayUtils(this)
            mPayUtils.setPayResultListener(object : PayUtils.PayResultListener {
                override fun onPaySuccess() {
                    postEvent(Constant.refreshMoney)
                    ActivityStack.getInstance()
                        .finishActivity(PayActivity::class.java, RechargeActivity::class.java)
                }

                override fun onPayError() {
                }

                override fun onPayCancel() {
                }

            })
            mPayUtils.pay(2, t.message)

        }
    }
    /**
     * Builds a map of type, money and a nested data map holding the recharge id. For example,
     * money 30 and id 5 give type 2, money 30, data {id 5}. No request is made when entity is
     * null.
     */
    private fun pay(){
        val map = HashMap<String, Any?>()
        map["type"] = mType
        entity?.let {
            map["money"] = it.money
            val orderData = HashMap<String, Any?>()
            orderData["id"] = it.id
            map["data"] = orderData
            mViewModel.createPayOrder(map.toRequestBody())
        }
    }
}
