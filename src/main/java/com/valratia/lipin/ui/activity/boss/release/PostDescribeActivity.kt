/*
 * Hosts a rich-text job-description editor that runs as a local HTML page inside a WebView and
 * returns the edited HTML to the calling screen. initData reads the starting description from the
 * intent, wires the save button and then loads the page. When the page finishes loading, the
 * WebViewClient pushes the placeholder, the 2000 length limit and the initial content into
 * window.EditorBridge. Each Kotlin helper builds a script string, runs it with evaluateJavascript
 * and gets its answer later in a callback on the main thread. The page calls back through the
 * object registered as "Android", and onContentChanged keeps the length counter current.
 */
package com.valratia.lipin.ui.activity.boss.release

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityPostDescribeBinding
import com.valratia.lipin.ui.base.BaseTitleActivity
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.showMsg
import org.json.JSONObject
import org.json.JSONTokener

class PostDescribeActivity : BaseTitleActivity<ActivityPostDescribeBinding>() {
    /**
     * Holds the description passed in through the intent; initData sets it before loadUrl runs, so
     * it is ready when onPageFinished pushes it into the editor.
     */
    private var mDes = ""
    override fun getTViewBinding(): ActivityPostDescribeBinding {
        return ActivityPostDescribeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("职位描述")
        mDes=this.getIntentStr( Constant.CONTENT)
        setTvRightListener("保存",R.color.colorFF5733){
            // Save first asks the page for its content; length is the editor's own count, so an
            // empty editor, or a failed read that getContent reports as 0, shows a message instead
            // of closing.
            getContent { html, text, length ->
                if (length==0){
                    showMsg("请输入职位描述")
                }else{
                    // Reuses the incoming intent as the result, so any extras it carried go back
                    // with the new HTML under Constant.CONTENT, with result code 5.
                    val intent = intent
                    intent.putExtra(Constant.CONTENT, html)
                    setResult(5, intent)
                    finish()
                }
            }
        }
        initWeb()
    }

    private fun initWeb() {
        val webSettings = mBinding.web.settings
        webSettings.javaScriptEnabled = true  // 启用JavaScript
        webSettings.domStorageEnabled = true  // 启用DOM存储
        webSettings.databaseEnabled = true    // 启用数据库
        webSettings.allowFileAccess = true    // 允许访问文件
        webSettings.allowContentAccess = true // 允许访问内容
        webSettings.setSupportZoom(true)        // 支持缩放
        webSettings.builtInZoomControls = true // 启用内置缩放
        webSettings.displayZoomControls = false // 隐藏缩放控件
        webSettings.loadWithOverviewMode = true // 自适应屏幕
        webSettings.useWideViewPort = true     // 使用宽视口
        // 支持多窗口
        webSettings.setSupportMultipleWindows(true)
        // EditorBridge exists only once editor.html has run, so all editor setup waits for
        // onPageFinished; the limit is set before mDes is loaded, and getContent then fills
        // tvDesNum with the starting length.
        mBinding.web.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 页面加载完成后执行一些初始化操作
                mBinding.web.evaluateJavascript(
                    "document.body.style.backgroundColor='#ffffff';",
                    null
                )
                setPlaceholder("请输入岗位介绍<br>例如【岗位职责】【职位要求】等相关职位信息")
                setMaxLength(2000)
                setContent(mDes)
                getContent { html, text, length ->
                    mBinding.tvDesNum.setTextView(length.toString())
                }
            }
        })

        mBinding.web.setWebChromeClient(WebChromeClient())

        // The page reaches WebAppInterface as window.Android; these methods are called on a
        // WebView background thread, which is why each one posts its work with runOnUiThread.
        mBinding.web.addJavascriptInterface(
            WebAppInterface(),
            "Android"
        )
        mBinding.web.loadUrl("file:///android_asset/editor.html")


    }
    /**
     * Calls back with html, plain text and length; on any parse failure it reports ("", "", 0),
     * which save treats like an empty editor.
     */
    fun getContent(callback: (String, String, Int) -> Unit) {
        val script = """
        (function() {
            const content = window.EditorBridge.getContent();
            return JSON.stringify(content);
        })()
    """.trimIndent()

        mBinding.web.evaluateJavascript(script) { result ->
            try {
                // The script returns a JSON.stringify string, which evaluateJavascript hands back
                // JSON-encoded a second time. Decoding that outer string literal leaves the object
                // text. For example, "{\"length\":3}" becomes {"length":3}.
                val cleanedJson = JSONTokener(result).nextValue() as String

                // The opt getters fall back to "" or 0 when a key is missing, so a partial object
                // still reaches the callback instead of throwing.
                val jsonObj = JSONObject(cleanedJson)
                val html = jsonObj.optString("html", "")
                val text = jsonObj.optString("text", "")
                val length = jsonObj.optInt("length", 0)
                Log.e("TAG",html)
                callback(html, text, length)
            } catch (e: Exception) {
                e.printStackTrace()
                callback("", "", 0)
            }
        }
    }

    /**
     * 设置编辑器内容
     */
    fun setContent(html: String, successCallback: (Boolean) -> Unit = {}) {
        // 使用 JSONObject 的 quote 方法安全地转义字符串
        val escapedHtml = JSONObject.quote(html)

        // JSONObject.quote wraps the text in double quotes and escapes quotes, backslashes and
        // newlines, so <p>"x"</p> is inserted as the literal "<p>\"x\"</p>".
        val script = """
        window.EditorBridge.setContent($escapedHtml);
    """.trimIndent()

        // The result is the JSON form of the script's value, so success is reported only when the
        // bridge returns boolean true; undefined or any other value gives false.
        mBinding.web.evaluateJavascript(script) { result ->
            successCallback(result == "true")
        }
    }

    /**
     * 清空编辑器
     */
    fun clearEditor(successCallback: (Boolean) -> Unit = {}) {
        val script = "window.EditorBridge.clear()"

        mBinding.web.evaluateJavascript(script) { result ->
            successCallback(result == "true")
        }
    }

    /**
     * 获取编辑器统计信息
     */
    fun getStats(callback: (Int, Int, Int, Boolean) -> Unit) {
        val script = """
            (function() {
                const stats = window.EditorBridge.getStats();
                return JSON.stringify(stats);
            })()
        """.trimIndent()

        mBinding.web.evaluateJavascript(script) { result ->
            try {
                // Decodes by replacing \" with " and stripping the outer quotes, so
                // "{\"current\":3}" becomes {"current":3}.
                val cleanedJson = result
                    .replace("\\\"", "\"")
                    .removeSurrounding("\"")

                val jsonObj = JSONObject(cleanedJson)
                val current = jsonObj.optInt("current", 0)
                // Missing keys give current 0, max 1000, remaining 1000 and not exceeded; the
                // catch reports the same tuple.
                val max = jsonObj.optInt("max", 1000)
                val remaining = jsonObj.optInt("remaining", 1000)
                val isExceeded = jsonObj.optBoolean("isExceeded", false)
                callback(current, max, remaining, isExceeded)
            } catch (e: Exception) {
                e.printStackTrace()
                callback(0, 1000, 1000, false)
            }
        }
    }

    /**
     * 设置最大字数限制
     */
    fun setMaxLength(
        maxLength: Int,
        successCallback: (Boolean) -> Unit = {}
    ) {
        // maxLength is an Int spliced in as a number literal, so it needs no quoting, unlike the
        // string helpers.
        val script = """
            window.EditorBridge.setMaxLength($maxLength);
        """.trimIndent()

        mBinding.web.evaluateJavascript(script) { result ->
            successCallback(result == "true")
        }
    }

    /**
     * 插入文本
     */
    fun insertText(text: String, successCallback: (Boolean) -> Unit = {}) {
        // Quoted the same way as setContent, so line breaks and quotes in text cannot end the
        // JavaScript string early.
        val escapedText = JSONObject.quote(text)

        val script = """
            window.EditorBridge.insertText($escapedText);
        """.trimIndent()

        mBinding.web.evaluateJavascript(script) { result ->
            successCallback(result == "true")
        }
    }

    /**
     * 设置 placeholder
     */
    fun setPlaceholder(text: String, successCallback: (Boolean) -> Unit = {}) {
        val escapedText = JSONObject.quote(text)

        val script = """
            window.EditorBridge.setPlaceholder($escapedText);
        """.trimIndent()

        mBinding.web.evaluateJavascript(script) { result ->
            successCallback(result == "true")
        }
    }

    /**
     * 聚焦编辑器
     */
    fun focusEditor(successCallback: (Boolean) -> Unit = {}) {
        val script = "window.EditorBridge.focus()"

        mBinding.web.evaluateJavascript(script) { result ->
            successCallback(result == "true")
        }
    }

    /**
     * 检查编辑器内容是否有效
     */
    fun isValid(callback: (Boolean) -> Unit) {
        // Only a boolean true from the page counts as valid; any other value, including null,
        // gives false.
        val script = "window.EditorBridge.isValid()"

        mBinding.web.evaluateJavascript(script) { result ->
            callback(result == "true")
        }
    }
    /**
     * 切换为只读模式
     */
    fun setReadonly(callback: (Boolean) -> Unit = {}) {
        val script = "window.EditorBridge.setReadonly();"

        mBinding.web.evaluateJavascript(script) { result ->
            callback(result == "true")
        }
    }

    /**
     * Declared inner so its methods can reach mBinding and the activity's runOnUiThread.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun showToast(message: String) {
            // 确保在主线程中执行
            runOnUiThread {
            }
        }

        @JavascriptInterface
        fun onContentChanged(html: String, length: Int) {
            // Shows the length the page reports on each edit, so the counter follows typing
            // without a round trip through getContent.
            runOnUiThread {
                mBinding.tvDesNum.setTextView(length.toString())
            }
        }

        @JavascriptInterface
        fun onLimitExceeded(maxLength: Int, currentLength: Int) {
            runOnUiThread {
            }
        }

        @JavascriptInterface
        fun onEditorBlur(html: String, length: Int) {
            runOnUiThread {
            }
        }

        @JavascriptInterface
        fun onAutoSave(html: String) {
            runOnUiThread {
            }
        }
    }
}
