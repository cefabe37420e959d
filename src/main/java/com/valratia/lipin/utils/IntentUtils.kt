/*
 * Helpers for starting screens and reading their extras. They cover dialing a number, launching an
 * Activity class with optional extras, opening the rich text screen and opening a WeChat mini
 * program by deep link. setIntent always adds FLAG_ACTIVITY_NEW_TASK, so callers may pass any
 * Context. The getIntent readers fall back to a default when an extra is missing.
 */
package com.valratia.lipin.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valratia.lipin.MyApplication
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.common.RichTextActivity

fun Context.callPhone(phoneNum: String?) {
    // ACTION_DIAL only fills in the dialer, and the number passes through getDes before being
    // placed after tel:.
    val intent = Intent(Intent.ACTION_DIAL)
    val data = Uri.parse("tel:" + getDes(phoneNum))
    intent.data = data
    startActivity(intent)
}

/**
 * Activity跳转
 */
fun Context.setIntent(clazz: Class<out Activity>) {
    setIntent(clazz, null)
}

fun Context.setIntent(clazz: Class<out Activity>, extras: Bundle?) {
    val intent = Intent(this, clazz)
    if (extras != null) {
        intent.putExtras(extras)
    }
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Activity.getIntentStr(key: String): String {
    // A missing extra becomes an empty string.
    return intent.getStringExtra(key) ?: ""
}

fun Activity.getIntentInt(key: String, defaultValue: Int = 0): Int {
    return intent.getIntExtra(key, defaultValue)
}

fun Activity.getIntentBoolean(key: String, defaultValue: Boolean = false): Boolean {
    return intent.getBooleanExtra(key, defaultValue)
}

/**
 * Opens RichTextActivity with the content type and title stored under Constant.TYPE and
 * Constant.TITLE.
 */
fun intentRich(context: Context, type: Int, title: String) {
    val bundle = Bundle()
    bundle.putInt(Constant.TYPE, type)
    bundle.putString(Constant.TITLE, title)
    context.setIntent(RichTextActivity::class.java, bundle)
}

/**
 * 调起微信小程序
 */
fun openMiniProgramInWeChat(adcode: String) {
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val uri = Uri.parse(
            "weixin://dl/business/?appid=" + "YOUR_WECHAT_APP_ID"
                    + "&path=" + "pages/index/areaGroup/areaGroup"
                    + "&query=" + "adcode=" + adcode
        )
        intent.data = if (Constant.isTest)
            Uri.parse(
                ("weixin://dl/business/?appid=" + "YOUR_WECHAT_APP_ID"
                        + "&path=" + "pages/index/areaGroup/areaGroup" + "&query=" + "adcode=" + adcode + "&env_version=trial")
            )
        else
            uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The activity is started from the application instance, which needs NEW_TASK. If no app
        // handles the link, the catch logs the error and shows a message that WeChat is missing or
        // too old.
        MyApplication.instance.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        showMsg("您尚未安装微信app或app版本过低")
    }
}
