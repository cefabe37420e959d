/*
 * Inspects each HTTP response on its way back to the caller. It saves any non-blank "token" header
 * into Constant and local cache, then logs the URL, request header names and body. For JSON bodies
 * it records the "status" field. A status of "888" or "999" triggers a main-thread task that hides
 * loading, clears stored preferences and user fields in Constant, and routes to Login2Activity.
 * The response itself is returned untouched.
 */
package com.valratia.lipin.api

import android.os.Handler
import android.os.Looper

import com.valratia.lipin.MyApplication
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.login.Login2Activity
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.imLogout
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.isJson
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.localCache
import com.valratia.lipin.utils.log
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.setIntent

import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource

import org.json.JSONObject

class AppHttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())

        val responseBody: ResponseBody = response.body!!
        val source: BufferedSource = responseBody.source()
        // Buffers the whole body so it can be read from a clone further down, leaving the original
        // source unconsumed for the real caller.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer: Buffer = source.buffer
        var charset: Charset = Charset.forName("UTF-8")
        val contentType: MediaType? = responseBody.contentType()
        if (contentType != null) {
            // Falls back to UTF-8 when the content type names no charset.
            charset = contentType.charset(Charset.forName("UTF-8"))!!
        }

        // The empty default means a missing header fails the blank check, so the stored token is
        // kept.
        val token = response.header("token", "")
        if (!token.isNullOrBlank()) {
            Constant.token = token
            localCache(MyApplication.instance, Constant.token_KEY, Constant.token)
            log("TAG------>header", "token updated")
        }
        val readString = buffer.clone().readString(charset)
        Constant.httpUrl = response.request.url.toString()
        log("TAG------>result", "------------------- start ------------------")
        log("TAG------>", Constant.httpUrl)
        log("TAG------>", response.request.headers.names().toString())
        log("TAG------>", readString)
        log("TAG------>result", "-------------------- end -------------------")

        // Non-JSON bodies skip the status check. For JSON bodies with a status field, httpStatus
        // is updated whatever the value.
        if (readString.isJson()) {
            val json = JSONObject(readString)
            if (json.has("status")) {
                val status = json.getString("status")
                Constant.httpStatus = status
                if (status == "888" || status == "999") { //身份验证失败
                    // The UI calls below need the main thread, so they are posted to the main
                    // looper rather than run on the thread executing the request.
                    Handler(Looper.getMainLooper()).post {
                        BaseActivity.instance.loading(false)
                        showMsg("身份验证失败:${response.request.url}-${status}")
                        imLogout()
                        SPUtils.clear(MyApplication.instance)
                        Constant.token = ""
                        Constant.companyName = ""
                        Constant.userId = ""
                        Constant.userInfo = null
                        Constant.userInfoData = null
                        MyApplication.instance.setIntent(Login2Activity::class.java, null)
                        ActivityStack.getInstance().finishAllActivityByWhitelist(Login2Activity::class.java)
                    }
                }
            }
        }

        // The original response is returned, and its body is still fully readable because only the
        // cloned buffer was consumed.
        return response
    }
}
