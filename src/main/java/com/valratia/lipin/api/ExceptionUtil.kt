/*
 * Turns a failure into a log entry and, optionally, a message for the user. catchException logs
 * the throwable, then picks a string resource by exception type. HTTP errors go through
 * catchHttpException, which stays silent for 2xx codes or when Constant.httpStatus is "888" or
 * "999". Both showToast overloads take their text from MyApplication.instance, and only the String
 * overload checks isToast before calling showMsg.
 */
package com.valratia.lipin.api

import android.accounts.NetworkErrorException
import android.util.Log

import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.valratia.lipin.MyApplication
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.utils.showMsg

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

object ExceptionUtil {

    fun catchException(e: Throwable, isToast: Boolean = true) {
        e.printStackTrace()
        Log.e("TAG----->", "--->", e)
        // Network failures pass isToastUrl false, so the request URL is left out; JSON errors use
        // the defaults, so they show with ":" and Constant.httpUrl appended.
        when (e) {
            is HttpException -> catchHttpException(e.code(), isToast)
            is SocketTimeoutException -> {
                showToast(
                    R.string.common_error_net_time_out,
                    isToast,
                    false
                )//java.net.SocketTimeoutException:
            }
            is UnknownHostException, is NetworkErrorException -> {
                showToast(R.string.common_error_net, isToast, false)
            }
            is MalformedJsonException, is JsonSyntaxException -> {
                showToast(
                    R.string.common_error_server_json
                )//com.google.gson.stream.MalformedJsonException
            }
            is ConnectException -> showToast(
                R.string.common_error_server_connect,
                isToast,
                false
            )//java.net.ConnectException: Failed to connect to

            is ApiException -> {
                showToast(e.msg, isToast)
            }

            else -> {
                // Unknown types show the generic failure text joined to the exception's class name
                // by a full-width colon.
                showToast(MyApplication.instance.getString(R.string.common_error_do_something_fail) + "：" + e.javaClass.name, isToast)
            }
        }
    }

    private fun catchHttpException(errorCode: Int, isToast: Boolean) {

        if (errorCode in 200..299) {
            return
        }
        if (Constant.httpStatus == "888" || Constant.httpStatus == "999") {
            return
        }
        // The defaults apply here, so isToast is not passed on and the URL is appended.
        showToast(catchHttpExceptionCode(errorCode))
    }

    private fun showToast(errorMsg: Int, isToast: Boolean = true, isToastUrl: Boolean = true) {
        if (isToastUrl) {
            showToast(MyApplication.instance.getString(errorMsg) + ":" + Constant.httpUrl, isToast)
        } else {
            showToast(MyApplication.instance.getString(errorMsg), isToast)
        }
    }

    private fun showToast(errorMsg: String, isToast: Boolean = true) {
        if (isToast) {
            showMsg(errorMsg)
        }
    }


    /**
     * Codes 500 through 600 inclusive map to the server error text; anything else, such as 404,
     * maps to the request error text.
     */
    private fun catchHttpExceptionCode(errorCode: Int): Int {
        when (errorCode) {
            in 500..600 -> return R.string.common_error_server
            else -> return R.string.common_error_request
        }
    }
}
