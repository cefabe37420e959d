package com.valratia.lipin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.valratia.lipin.ui.activity.boss.my.AssetExchangeActivity
import com.valratia.lipin.ui.activity.boss.my.PayActivity
import com.valratia.lipin.ui.activity.boss.my.RechargeActivity
import com.valratia.lipin.ui.activity.boss.my.RechargeDetailsActivity
import com.valratia.lipin.ui.activity.boss.my.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import standin.backend.put
import standin.backend.s

/** The employer's wallet (I1-I5): balance, Alipay recharge, coin exchange for top points, recharge history. */
class WalletTest : AppTest() {

    /**
     * Sets the coin balance lb and the top points directly on the stored user, under the store's
     * lock, and returns the user id.
     */
    private fun employerWith(lb: String, top: String = "0"): String {
        val uid = signInEmployer().getAsJsonObject("loginPerson").get("userid").asString
        synchronized(server.store) { server.store.users[uid]!!.put("lb", lb).put("topcount", top) }
        return uid
    }

    private fun row(rv: RecyclerView, position: Int): View {
        // The list is measured to 1080 wide and at most 1920 tall, then laid out, so view holders
        // exist; without a holder at the position, the !! throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun walletShowsCoinsAndTopPointsAndOpensItsScreens() {
        employerWith("35", "4")
        val wallet = start(WalletActivity::class.java)
        waitFor("balance") { wallet.mBinding.tvNum.text.toString() == "35" }
        assertEquals("4", wallet.mBinding.tvTopNum.text.toString())
        wallet.mBinding.tvRecharge.performClick()
        assertEquals(RechargeActivity::class.java.name, waitForStart(wallet).component!!.className)
        wallet.findViewById<View>(R.id.tv_right).performClick()
        assertEquals(RechargeDetailsActivity::class.java.name, waitForStart(wallet).component!!.className)
    }

    @Test
    fun alipayRechargeOfTheChosenPackageEndsCancelledAndKeepsThePayScreen() {
        val uid = employerWith("0")
        val recharge = start(RechargeActivity::class.java)
        waitFor("packages") { recharge.mBinding.rechargeCoin.text.toString() == "10礼聘币" }
        // Position 1 is the second package, which the test expects to show 50 coins and cost 48.
        row(recharge.mBinding.rechargeRecycler, 1).performClick()
        assertEquals("50礼聘币", recharge.mBinding.rechargeCoin.text.toString())
        recharge.mBinding.tvPay.performClick()
        val pay = open(waitForStart(recharge)) as PayActivity
        assertEquals("￥48", pay.mBinding.tvMoney.text.toString())
        pay.mBinding.llAlipay.performClick()
        waitFor("the payment result") { toast() == "支付取消" }
        // A cancelled payment keeps the pay screen open, and the single order is stored with money
        // 48 and status 0.
        assertFalse(pay.isFinishing)
        val orders = synchronized(server.store) { server.store.payLogs.values.filter { it.s("userid") == uid } }
        assertEquals(listOf("48" to "0"), orders.map { it.s("money") to it.s("status") })
    }

    @Test
    fun paidRechargeClosesPayAndRechargeScreens() {
        employerWith("0")
        val recharge = start(RechargeActivity::class.java)
        waitFor("packages") { recharge.mBinding.rechargeCoin.text.toString() == "10礼聘币" }
        recharge.mBinding.tvPay.performClick()
        val pay = open(waitForStart(recharge)) as PayActivity
        PayTask.paidForTests = true
        try {
            pay.mBinding.llAlipay.performClick()
            waitFor("the payment result") { toast() == "支付成功" }
        } finally {
            PayTask.paidForTests = false
        }
        // A paid result finishes the pay screen and also the recharge screen beneath it.
        assertTrue(pay.isFinishing && recharge.isFinishing)
    }

    @Test
    fun weChatPayIsNotOffered() {
        employerWith("0")
        val recharge = start(RechargeActivity::class.java)
        waitFor("packages") { recharge.mBinding.rechargeCoin.text.toString() == "10礼聘币" }
        recharge.mBinding.tvPay.performClick()
        val pay = open(waitForStart(recharge)) as PayActivity
        pay.mBinding.llWx.performClick()
        assertEquals("微信支付待接入", toast())
    }

    @Test
    fun exchangingCoinsForTopPointsUpdatesTheWalletOnReturn() {
        val uid = employerWith("40", "1")
        // Built by hand so the test can pause and resume the wallet around the exchange; the new
        // balance shows after resume.
        val walletCtl = Robolectric.buildActivity(WalletActivity::class.java).setup()
        val wallet = walletCtl.get()
        waitFor("balance") { wallet.mBinding.tvNum.text.toString() == "40" }
        wallet.mBinding.tv3.performClick()
        walletCtl.pause()
        val exchange = open(waitForStart(wallet)) as AssetExchangeActivity
        waitFor("rules and balance") { exchange.mBinding.tvNum.text.toString() == "剩余礼聘币  40" }
        row(exchange.mBinding.recycler, 1).performClick()
        exchange.mBinding.tvChange.performClick()
        // The second rule costs 30 coins, so 40 leaves 10, and top points go from 1 to 4.
        assertTrue(texts(exchange).contains("需要消耗30币，是否进行兑换"))
        exchange.window.decorView.findViewById<View>(R.id.tv_sure).performClick()
        waitFor("the exchange") { exchange.isFinishing }
        assertEquals("兑换成功", toast())
        walletCtl.resume()
        waitFor("new balance") { wallet.mBinding.tvNum.text.toString() == "10" }
        assertEquals("4", wallet.mBinding.tvTopNum.text.toString())
        assertEquals("4", synchronized(server.store) { server.store.users[uid]!!.s("topcount") })
    }

    @Test
    fun exchangeBeyondTheBalanceIsRefused() {
        employerWith("5")
        val exchange = start(AssetExchangeActivity::class.java)
        waitFor("rules and balance") { exchange.mBinding.tvNum.text.toString() == "剩余礼聘币  5" }
        exchange.mBinding.tvChange.performClick()
        // The default rule is confirmed with only 5 coins, which is refused while the screen stays
        // open.
        exchange.window.decorView.findViewById<View>(R.id.tv_sure).performClick()
        waitFor("the refusal") { toast() == "礼聘币不足" }
        assertFalse(exchange.isFinishing)
    }

    @Test
    fun rechargeHistoryListsTheOrders() {
        val data = signInEmployer()
        val rule = synchronized(server.store) { server.store.recharge.first { it.s("money") == "48" }.s("id") }
        // Creates a type 2 order for the 48 rule and approves it through the server; the history
        // then lists the spend of 48 and the +50 coins.
        val order = backendPost("ali/pay/order/a/create", data.get("token").asString, """{"type":2,"money":"48","data":{"id":"$rule"}}""")
        server.approve("order", order.get("data").asString)
        val details = start(RechargeDetailsActivity::class.java)
        waitFor("the history") { texts(details).contains("消费￥48元") }
        assertTrue(texts(details).contains("+50"))
    }
}
