// Stand-in for Alipay's PayTask (com.alipay.sdk.app), a billing service that cannot run here: a payment
// always ends unpaid, as a user who cancels (resultStatus "6001"), unless test code has switched
// paidForTests on.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {

    /** Answers the payment of orderInfo like the SDK: a map of resultStatus, result and memo. */
    fun payV2(orderInfo: String?, showPayLoading: Boolean): Map<String, String> =
        if (paidForTests) {
            mapOf("resultStatus" to "9000", "result" to orderInfo.orEmpty(), "memo" to "")
        } else {
            mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户取消")
        }

    companion object {
        /** Test-only: when true, payV2 answers paid ("9000"). The app never sets it. */
        @Volatile
        @JvmStatic
        var paidForTests: Boolean = false
    }
}
