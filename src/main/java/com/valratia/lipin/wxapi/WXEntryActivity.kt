/*
 * Activity that the WeChat SDK opens to deliver results. It creates the API, registers the app id
 * and hands the launching intent to the SDK, which calls back onResp or onReq on this handler.
 * onResp shows a message for cancelled or failed shares and then closes the activity.
 */
package com.valratia.lipin.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.valratia.lipin.common.Constant
import com.valratia.lipin.utils.showMsg
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

  /**
   * Set in onCreate; onNewIntent depends on that having run first.
   */
  private lateinit var wxApi: IWXAPI

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    wxApi = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID)
    wxApi.registerApp(Constant.WECHAT_APP_ID)
    wxApi.handleIntent(intent, this)
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // Stores the new intent so that later getIntent calls return it.
    setIntent(intent)
    wxApi.handleIntent(intent, this)
  }

  override fun onResp(resp: BaseResp?) {
    // Stays unchanged on success and for non-share commands, and showMsg is still called with it.
    var result = ""
    // type 2: share message response
    when (resp!!.errCode) {
      BaseResp.ErrCode.ERR_OK -> {
      }
      BaseResp.ErrCode.ERR_USER_CANCEL ->
        when (resp.type) {
          ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX ->
            result = "分享取消"
          else -> {
          }
        }
      else ->
        when (resp.type) {
          ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX ->
            result = "分享失败"
          else -> {
          }
        }
    }
    showMsg(result)
    // Finishes after every response so the activity does not stay open.
    finish()
  }

  /**
   * Requests coming from WeChat are ignored.
   */
  override fun onReq(req: BaseReq?) {

  }
}
