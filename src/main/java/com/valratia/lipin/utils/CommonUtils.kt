package com.valratia.lipin.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.MToast
import com.maning.mndialoglibrary.config.MToastConfig
import com.valratia.lipin.MyApplication
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.ByLinearLayoutManager
import com.valratia.lipin.custom.ItemDecoration
import com.valratia.lipin.databinding.EmptyLayout2Binding
import com.valratia.lipin.databinding.EmptyLayoutBinding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigInteger
import java.net.URISyntaxException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Random
import java.util.regex.Pattern
import me.jingbin.library.ByRecyclerView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 事件/入口的扩展函数
 */

/**
 * 打印日志
 *
 * @param msg String
 */
@JvmOverloads
fun log(msg: String, isLog: Boolean = true) {
    if (isLog)
        // All logging goes through the error level under the fixed tag "TAG".
        Log.e("TAG", msg)
}

@JvmOverloads
fun log(tag: String, msg: String, isLog: Boolean = true) {
    if (isLog)
        Log.e(tag, msg)
}

/**
 * 显示加载对话框
 *
 * @param show Boolean
 */
fun Context.loading(show: Boolean) {
    if (show) {
        // Showing twice is skipped while a dialog is up. The overload with a message below has no
        // such check.
        if (!MProgressDialog.isShowing()) {
            MProgressDialog.showProgress(this)
        }
    } else {
        MProgressDialog.dismissProgress()
    }
}

fun Context.loading(show: Boolean, msg: String) {
    if (show) {
        MProgressDialog.showProgress(this, msg)
    } else {
        MProgressDialog.dismissProgress()
    }
}

/**
 * 本地缓存数据
 *
 * @param key String
 * @param defaultValue Any
 */
fun localCache(context: Context, key: String, defaultValue: Any) {
    SPUtils.put(context, key, defaultValue)
}

/**
 * 获取本地缓存数据
 *
 * @param key String
 * @param defaultValue T
 * @return T
 */
fun <T> getLocalCache(context: Context, key: String, defaultValue: T): T = SPUtils.get(context, key, defaultValue) as T

/**
 * 获取屏幕宽
 *
 * @return Int
 */
fun getScreenWith() = MyApplication.instance.resources.displayMetrics.widthPixels

/**
 * 获取屏幕高
 *
 * @return Int
 */
fun getScreenHeight() = MyApplication.instance.resources.displayMetrics.heightPixels

/**
 * dp 转 px
 *
 * @param dpValue Float
 * @return Int
 */
fun dp2px(dpValue: Float): Int {
    val scale = MyApplication.instance.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density 2.75
    // is 27.5, which becomes 28.
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * sp转 px
 *
 * @param spValue Float
 * @return Float
 */
fun sp2px(spValue: Float): Float {
    val scale = MyApplication.instance.resources.displayMetrics.scaledDensity
    return spValue * scale + 0.5f
}

/**
 * md5加密
 *
 * @param plainText String
 * @return String
 */
fun md5(plainText: String): String {
    // Empty input returns an empty string rather than the digest of the empty string.
    if (TextUtils.isEmpty(plainText)) {
        return ""
    }
    var secretBytes: ByteArray? = null
    //生成一个MD5加密计算摘要
    try {
        secretBytes = MessageDigest.getInstance("md5").digest(
            plainText.toByteArray()
        )
    } catch (e: NoSuchAlgorithmException) {
        throw RuntimeException("没有这个md5算法！")
    }
    var md5code = BigInteger(1, secretBytes).toString(16)//16进制数字
    //如果生成数字未满32位，需要前面补0
    for (i in 0 until 32 - md5code.length) {
        md5code = "0$md5code"
    }
    return md5code
}

/**
 * 将参数转成RequestBody
 *
 * @return RequestBody
 */
fun Any.toRequestBody(): RequestBody {
    val json = gsonToString(this)
    log(json)
    return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

/**
 * 将参数转成MultipartBody
 *
 * @param path String
 * @return MultipartBody.Part?
 */
fun String.createBody(): MultipartBody.Part? {
    return try {
        val file = File(this)
        val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The form field name is always "file", and the part keeps the file's own name.
        MultipartBody.Part.createFormData("file", file.name, body)
    } catch (e: URISyntaxException) {
        e.printStackTrace()
        null
    }
}

//获取图片路径
fun getCompressPath(entity: LocalMedia?) =
    (if (entity?.isCompressed == true)
        entity.compressPath else entity?.realPath).toString()

/**
 * A null entity becomes the literal string "null", because toString on a nullable value does not
 * return null.
 */
fun LocalMedia?.getCutPath() =
    (if (this?.isCompressed == true)
        compressPath else this?.cutPath).toString()

/**
 * 显示土司
 *
 * @param msg String?
 */
fun showMsg(msg: String?) {
    // Null or empty messages are ignored, but whitespace-only text is still shown.
    if (!msg.isNullOrEmpty()) {
        var config = MToastConfig.Builder()//设置显示的位置,居中有默认背景和字体颜色
            .setGravity(MToastConfig.MToastGravity.CENTRE)
            //设置字体颜色
            .setTextColor(ContextCompat.getColor(MyApplication.instance, R.color.white))
            //设置背景颜色
            .setBackgroundColor(ContextCompat.getColor(MyApplication.instance, R.color.color333333))
            //设置背景圆角半径（单位：dp）
            .setBackgroundCornerRadius(50f)
            .build()
        //显示土司
        MToast.makeTextShort(MyApplication.instance, msg, config)
    }
}

/**
 * 获取资源图片
 *
 * @param res Int
 * @return Drawable
 */
fun getResDrawable(res: Int): Drawable {
    return ContextCompat.getDrawable(MyApplication.instance, res)!!
}

/**
 * 获取资源颜色
 *
 * @param res Int
 * @return Int
 */
fun getResColor(res: Int): Int {
    return ContextCompat.getColor(MyApplication.instance, res)
}

/**
 * 获取TextView是否为空
 *
 * @param textView TextView
 * @param msg String?
 * @return Boolean
 */
fun TextView.getTextViewBlank(msg: String? = ""): Boolean {
    // Whitespace-only text counts as blank. The toast appears only when a non-blank message is
    // given.
    var isStrBlank = text.toString().isBlank()
    if (isStrBlank) {
        if (!msg.isNullOrBlank()) {
            showMsg(msg)
        }
    }
    return isStrBlank
}

fun EditText.getEditTextBlank(msg: String? = ""): Boolean {
    var isStrBlank = text.toString().isBlank()
    if (isStrBlank) {
        if (!msg.isNullOrBlank()) {
            showMsg(msg)
        }
    }
    return isStrBlank
}

/**
 * 获取EditText转成String
 *
 * @param editText EditText
 * @return String
 */
fun EditText.getEditStr() = text.toString()

/**
 * 获取TextView转成String
 *
 * @param textView TextView
 * @return String
 */
fun TextView.getTextStr() = text.toString()

/**
 * 设置TextView文本，为空则显示默认内容
 *
 * @param textView TextView
 * @param msg String?
 * @param defaultDes String
 */
fun TextView.setTextView(msg: String?, defaultDes: String = "") {
    text = getDes(msg, defaultDes)
}

/**
 * 设置EditText文本，为空则显示默认内容
 *
 * @param editText EditText
 * @param msg String?
 * @param defaultDes String
 */
fun EditText.setEditText(msg: String?, defaultDes: String = "") {
    setText(getDes(msg, defaultDes))
}

/**
 * 设置EditText提示文本
 *
 * @param editText EditText
 */
fun setEditTextHint(editText: EditText, msg: String?, defaultDes: String = "") {
    editText.hint = getDes(msg, defaultDes)
}

/**
 * 根据条件返回文本内容
 *
 * @param isTrue Boolean
 * @param msg1 String?
 * @param msg2 String?
 * @return String
 */
fun getIfText(isTrue: Boolean, msg1: String?, msg2: String?): String {
    return if (isTrue) getDes(msg1) else getDes(msg2)
}

/**
 * 设置View点击或按钮
 *
 * @param view View
 * @param isEnabled Boolean
 */
fun View.setViewEnabled(isEnabled: Boolean) {
    this.isEnabled = isEnabled
}

/**
 * 设置背景
 *
 * @param view View
 * @param resId Int
 */
fun View.setViewBackground(resId: Int) {
    setBackgroundResource(resId)
}

/**
 * 设置背景(获取颜色id)
 *
 * @param view View
 * @param resId Int
 */
fun View.setViewBgColor(resId: Int) {
    setBackgroundColor(getResColor(resId))
}

/**
 * 设置图标
 *
 * @param imageView ImageView
 * @param resId Int
 */
fun ImageView.setImgResource(resId: Int) {
    setImageResource(resId)
}

/**
 * 设置字体颜色
 *
 * @param textView TextView
 * @param resId Int
 */
fun setTextColor(textView: TextView, resId: Int) {
    textView.setTextColor(getResColor(resId))
}

/**
 * 设置View选中状态
 *
 * @param view View
 * @param isSelected Boolean
 */
fun View.setViewSelected(isSelected: Boolean) {
    this.isSelected = isSelected
}

/**
 * 手机号格式化
 *
 * @param text EditText
 */
fun EditText.formatPhone() {
    val text = this
    text.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        //触发
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                // Existing spaces are stripped and then re-inserted before digits 3 and 7, so
                // "13812345678" becomes "138 1234 5678" wherever the user typed or deleted.
                val contents = s.toString().replace(" ", "")
                val result = StringBuilder()
                for (i in 0 until contents.length) {
                    if (i == 3 || i == 7) {
                        result.append(" ")
                    }
                    result.append(contents[i])
                }
                if (result.toString() != s.toString()) {
                    // Detach before setText so that afterTextChanged is not re-entered by this
                    // edit. The inequality check above also stops a second pass once the text is
                    // already formatted.
                    text.removeTextChangedListener(this)
                    text.setText(result)
                    // The cursor always goes to the end after reformatting, even if the edit was
                    // made mid-string.
                    text.setSelection(result.length)
                    text.addTextChangedListener(this)
                }
            }
        }
    })
}

/**
 * 版本号
 *
 * @receiver Context
 * @return String
 */
fun getVersionName(context: Context): String {
    val manager = context.packageManager
    var name = ""
    try {
        val packageInfo = manager.getPackageInfo(context.packageName, 0)
        // An empty string is returned if the package lookup fails.
        name = packageInfo.versionName
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return name
}

/**
 * 隐藏键盘
 *
 * @receiver
 */
fun closeSoftKeyInput(activity: Activity) {
    //拿到InputMethodManager
    if (activity.currentFocus != null) {
        // The window token comes from the focused view, so nothing happens when no view has focus.
        val imm: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //如果window上view获取焦点 && view不为空
        imm.hideSoftInputFromWindow(
            activity.currentFocus!!.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}

/**
 * 获取文本内容中的图片链接
 *
 * @param htmlStr String
 * @return MutableList<String>
 */
fun String.getImgStr(): MutableList<String> {
    val htmlStr = this
    val pics: MutableList<String> = mutableListOf()
    val regExImg =
        "<img.*src\\s*=\\s*(.*?)[^>]*?>"
    val pImage = Pattern.compile(regExImg, Pattern.CASE_INSENSITIVE)
    val mImage = pImage.matcher(htmlStr)
    // The leading ".*" is greedy, so several img tags on one line can come back as one match. The
    // inner loop therefore collects every src inside it. Example: <img src="a.png"> yields
    // "a.png".
    while (mImage.find()) {
        val img = mImage.group()
        val m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(img)
        while (m.find()) {
            // The URL capture stops at a double quote, a '>' or whitespace.
            val url: String = m.group(1)
            pics.add(url)
        }
    }
    return pics
}

/**
 * 生成随机浏览人数
 *
 */
fun getRandomPeople(){
    // nextInt(100) gives 0 to 99, so the stored value is 100 to 199 inclusive.
    Constant.addPeople=100+ Random().nextInt(100)
}

/**
 * 获取地图的图片链接
 *
 * @param coordinate String?
 * @return String
 */
fun getMapImage(coordinate: String?): String {
    if (coordinate.isNullOrBlank()) return ""
    val latArray = coordinate?.split(",")
    // Only input with exactly two comma-separated parts is used, inserted in their given order.
    // Anything else yields an empty string.
    return if (latArray?.size == 2) {
        "https://restapi.amap.com/v3/staticmap?markers=mid,0xFF0000,A:${latArray[0]},${latArray[1]}&key=YOUR_AMAP_KEY"
    } else {
        ""
    }
}

/**
 * 初始化Recyclerview
 *
 * @param recyclerView RecyclerView
 */
fun RecyclerView.initRecycler() {
    layoutManager = ByLinearLayoutManager(context)
}

/**
 * 初始化水平Recyclerview
 *
 * @param recyclerView RecyclerView
 */
fun RecyclerView.initHorizontalRecycler(){
    val manager = LinearLayoutManager(context)
    manager.orientation = LinearLayoutManager.HORIZONTAL
    layoutManager = manager
}

/**
 * 初始化Recyclerview
 *
 * @param recyclerView RecyclerView
 */
fun RecyclerView.initRecycler(height: Float, drawBorderTopAndBottom: Boolean) {
    initRecycler(R.color.transparent, height, drawBorderTopAndBottom)
}

/**
 * 初始化Recyclerview
 *
 * @param recyclerView RecyclerView
 * @param color Int
 * @param height Float
 */
fun RecyclerView.initRecycler(
    color: Int,
    height: Float,
    drawBorderTopAndBottom: Boolean
) {
    val recyclerView = this
    val linearLayoutManager = LinearLayoutManager(recyclerView.context)
    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
    recyclerView.layoutManager = linearLayoutManager
    // The width is passed as 0 because a single-column vertical list only needs horizontal
    // dividers.
    val itemDecoration = ItemDecoration(recyclerView.context, getResColor(color), 0f, height)
    itemDecoration.setDrawBorderTopAndBottom(drawBorderTopAndBottom)
    recyclerView.addItemDecoration(itemDecoration)
}

fun RecyclerView.initRecycler(count: Int) {
    val recyclerView = this
    val gridLayoutManager = GridLayoutManager(recyclerView.context, count)
    gridLayoutManager.orientation = GridLayoutManager.VERTICAL
    recyclerView.layoutManager = gridLayoutManager
}

fun RecyclerView.initRecycler(
    color: Int,
    count: Int,
    width: Float,
    height: Float,
    drawBorderTopAndBottom: Boolean,
    drawBorderLeftAndRight: Boolean = false
) {
    val recyclerView = this
    val gridLayoutManager = GridLayoutManager(recyclerView.context, count)
    gridLayoutManager.orientation = GridLayoutManager.VERTICAL
    recyclerView.layoutManager = gridLayoutManager
    val itemDecoration = ItemDecoration(recyclerView.context, getResColor(color), width, height)
    itemDecoration.setDrawBorderTopAndBottom(drawBorderTopAndBottom)
    itemDecoration.setDrawBorderLeftAndRight(drawBorderLeftAndRight)
    recyclerView.addItemDecoration(itemDecoration)
}

/**
 * 刷新Recycler
 *
 * @param recyclerView ByRecyclerView
 */
fun ByRecyclerView.refreshRecycler() {
    isRefreshing = true
}

fun ByRecyclerView.refreshEndRecycler() {
    isRefreshing = false
}

/**
 * 加载完成Recycler
 *
 * @param recyclerView ByRecyclerView
 */
fun ByRecyclerView.loadCompleteRecycler() {
    loadMoreComplete()
}

/**
 * 加载到底部Recycler
 *
 * @param recyclerView ByRecyclerView
 * @param noMoreTip String
 */
fun ByRecyclerView.loadEndRecycler(noMoreTip: String = "没有更多数据了") {
    setLoadNoMoreTip(noMoreTip)
    loadMoreEnd()
}

/**
 * 加载失败Recycler
 *
 * @param recyclerView ByRecyclerView
 */
fun ByRecyclerView.loadFailRecycler() {
    loadMoreFail()
}

/**
 * 没有数据
 *
 * @param recyclerView ByRecyclerView
 * @param resIcon Int
 * @param title String
 */
fun ByRecyclerView.emptyRecycler(
    isEmpty: Boolean, resIcon: Int = R.mipmap.empty_icon6,
    title: String = "暂无职位"
) {
    val recyclerView = this
    if (isEmpty) {
        //没有更多
        recyclerView.setLoadMoreEnabled(false)
        //显示空页面
        var emptyLayoutBinding = EmptyLayoutBinding.inflate(LayoutInflater.from(recyclerView.context))
        emptyLayoutBinding.ivIcon.setImageResource(resIcon)
        emptyLayoutBinding.tvTitle.text = title
        recyclerView.setEmptyView(emptyLayoutBinding.root)
    } else {
        //隐藏空页面
        recyclerView.setEmptyViewEnabled(false)
        //继续加载
        recyclerView.setLoadMoreEnabled(true)
    }
}

/**
 * 没有数据，显示带按钮的空页面
 *
 * @param recyclerView ByRecyclerView
 * @param isEmpty Boolean
 * @param func Function0<Unit>
 */
fun ByRecyclerView.empty2Recycler(
    isEmpty: Boolean, func: () -> Unit
) {
    val recyclerView = this
    if (isEmpty) {
        //没有更多
        recyclerView.setLoadMoreEnabled(false)
        //显示空页面
        var emptyLayoutBinding = EmptyLayout2Binding.inflate(LayoutInflater.from(recyclerView.context))
        // The click callback is captured per inflation. Each call replaces the previous empty view
        // and its handler.
        emptyLayoutBinding.tvOpen.setOnClickListener {
            func()
        }
        recyclerView.setEmptyView(emptyLayoutBinding.root)

    } else {
        //隐藏空页面
        recyclerView.setEmptyViewEnabled(false)
        //继续加载
        recyclerView.setLoadMoreEnabled(true)
    }
}

/**
 * 加载图片
 *
 * @param url Any?
 * @param iv ImageView
 * @param res Int
 */
fun loadImg(url: Any?, iv: ImageView, res: Int = R.mipmap.defalt_icon1) {
    // 0 is never a valid resource id, so passing 0 means no error placeholder is set.
    if (res == 0) {
        Glide.with(iv).load(url).centerCrop().into(iv)
    } else {
        Glide.with(iv).load(url).error(res).centerCrop().into(iv)
    }
}

fun loadUrlImg(url: Any?, iv: ImageView) {
    var options = RequestOptions()
    //跳过内存缓存
    options.skipMemoryCache(true)
    Glide
        .with(iv)
        .setDefaultRequestOptions(
            options
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).frame(
                    1000000
                ).centerCrop()
        ).load(url).into(iv)
}

/**
 * 加载性别图片
 *
 * @param url Any?
 * @param iv ImageView
 * @param sex String?
 * @param defaultDes String
 */
fun loadSexImg(url: Any?, iv: ImageView, sex: String?, defaultDes: String = "女") {
    var boy = R.mipmap.defalt_icon3

    var girl = R.mipmap.default_icon5

    // Any resolved value other than "男" gets the second placeholder. That includes unrecognised
    // values.
    var res = if (getDes(getSex(sex), defaultDes) == "男") {
        boy
    } else {
        girl
    }

    Glide.with(iv).load(url).error(res).centerCrop().into(iv)
}

/**
 * 初始化微信
 *
 * @receiver Context
 */
fun initWx(context: Context): IWXAPI {
    val api = WXAPIFactory.createWXAPI(context, Constant.WECHAT_APP_ID)
    api.registerApp(Constant.WECHAT_APP_ID)
    return api
}

/**
 * 分享bitmap到微信
 *
 * @param iwxapi IWXAPI
 * @param bitmap Bitmap
 */
fun shareBitmap(iwxapi: IWXAPI?, bitmap: Bitmap) {
    val imageObject = WXImageObject(bitmap) //分享的图片
    //用 WXImageObject 对象初始化一个 WXMediaMessage 对象
    val msg = WXMediaMessage()
    msg.mediaObject = imageObject
    //构造一个Req
    val req = SendMessageToWX.Req()
    req.message = msg
    // A null api throws a NullPointerException here instead of being skipped.
    iwxapi!!.sendReq(req)
}

/**
 * 分享小程序
 *
 * @param api IWXAPI
 * @param title String
 * @param path String
 * @param bitmap Bitmap
 */
fun shareProgram(api: IWXAPI, title: String, path: String, bitmap: Bitmap) {
    // The user sees a toast and nothing is sent when WeChat is not installed.
    if (!api.isWXAppInstalled) {
        showMsg("您还没有安装微信")
        return
    }
    // The thumbnail work runs off the calling thread. Any exception is only printed, so the user
    // gets no feedback when sharing fails.
    Thread {
        try {
            val miniProgram =
                WXMiniProgramObject()
            miniProgram.webpageUrl = "http://www.qq.com"
            if (Constant.isTest) {
                miniProgram.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
            } else {
                miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            }
            miniProgram.userName = "YOUR_MINI_PROGRAM_ID"
            miniProgram.path = path //小程序页面
            val bitmap1 = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
            // The caller's bitmap is recycled here, or by bmpToByteArray when the scaled copy is the
            // same object, so the caller must not draw or reuse it after this call. The scaled copy
            // is recycled in turn by bmpToByteArray.
            if (bitmap1 !== bitmap) bitmap.recycle()
            val msg = WXMediaMessage(miniProgram)
            msg.title = title
            msg.description = ""
            msg.thumbData = bmpToByteArray(
                bitmap1,
                true
            )
            val req = SendMessageToWX.Req()
            req.transaction = ""
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            api.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.start()
}

/**
 * 将Bitmap转换为字节数据
 *
 * @param bmp Bitmap 图片数据
 * @param needRecycle Boolean 是否收回
 * @return ByteArray
 */
fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
    val output =
        ByteArrayOutputStream()
    // PNG is lossless, so the quality value has no effect on the output.
    bmp.compress(Bitmap.CompressFormat.PNG, 80, output)
    // Recycling is safe here because the pixels were already written into the stream.
    if (needRecycle) {
        bmp.recycle()
    }
    val result = output.toByteArray()
    try {
        // Closing a ByteArrayOutputStream has no effect. The bytes were already copied out before
        // this point.
        output.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * 验证手机号
 *
 * @param phone String
 * @return Boolean
 */
fun String.checkPhone(): Boolean {
    val phone = this
    var flag = true
    if (phone.isBlank() || !isMobileNO(phone)) {
        showMsg("请输入正确的手机号")
        flag = false
    }
    return flag
}

/**
 * 判断手机号是否合法
 *
 * @param mobiles String
 * @return Boolean
 */
fun isMobileNO(mobiles: String): Boolean {
    if (TextUtils.isEmpty(mobiles))
        return false
    // Spaces are removed first, so text formatted by formatPhone still passes. The number must be
    // exactly 11 digits, starting with 1 and then one of 3 to 9.
    return mobiles.replace(" ", "")
        .matches("[1][3456789]\\d{9}".toRegex())
}

/**
 * 隐藏手机号中间的数
 *
 * @param phonenum String
 * @return String
 */
fun hidePhone(phonenum: String): String {
    // Example: "13812345678" becomes "138****5678". Input that fails isMobileNO yields an empty
    // string.
    return if (isMobileNO(phonenum)) {
        phonenum.replace(" ", "").substring(
            0,
            3
        ) + "****" + phonenum.replace(" ", "").substring(7, 11)
    } else ""
}

/**
 * 判断String是否是JsonObject
 *
 * @param json String
 * @return Boolean
 */
fun String.isJson(): Boolean {
    val json = this
    var isJsonObject = true
    try {
        // Only a JSON object is accepted. A JSON array or a bare value returns false.
        JSONObject(json)
    } catch (e: Exception) {
        isJsonObject = false
    }
    return isJsonObject
}

/**
 * 数字转换
 *
 * @param num Int
 * @return String
 */
fun Int.numFormat(): String {
    return if (this < 10000) {
        toString()
    } else {
        "${String.format("%.1f", this / 10000.0f)}万"
    }
}

/**
 * 判断是否为富文本
 *
 * @param text String?
 */
fun String?.isRichText(): Boolean {
    val regexs: MutableList<Regex> = ArrayList()
    // 开始标签的正则
    regexs.add(Regex("<\\w+\\s*[^>]*>"))
    // 结束标签的正则
    regexs.add(Regex("</\\w+\\s*>"))
    // 自闭合标签的正则
    regexs.add(Regex("<\\w+\\s*/>"))
    //常见的html实体字符的正则
    regexs.add(Regex("&[a-z]+;"))
    //遍历正则
    return regexs.any { it.containsMatchIn(getDes(this)) }
}

/**
 * 设置View是否显示
 *
 * @param view View
 * @param isVisible Boolean
 */
fun View.setViewVisible(isVisible: Boolean) {
    // GONE releases the view's layout space, unlike INVISIBLE.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * 设置View是否显示
 *
 * @param view View
 * @param isVisible Boolean
 */
fun View.setViewInVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
}

/**
 * 判断数据
 *
 * @param isTrue Boolean
 * @param res1 Int
 * @param res2 Int
 * @return Int
 */
fun getIfInt(isTrue: Boolean, res1: Int, res2: Int): Int {
    return if (isTrue) res1 else res2
}
