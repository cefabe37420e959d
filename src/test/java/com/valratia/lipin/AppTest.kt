package com.valratia.lipin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.contrarywind.view.WheelView
import com.hyphenate.chat.EMClient
import com.luck.picture.lib.utils.DoubleUtils
import com.valratia.lipin.common.Constant
import com.valratia.lipin.utils.SPUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer

/**
 * Base of the app's tests: Robolectric hosts the app, the backend stand-in runs on 127.0.0.1 (a fresh one for each test)
 * and the app is pointed at it through its base-URL setting. Helpers start activities as the app does, wait for
 * the app's asynchronous work, and read what the user sees.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        private var backend: BackendServer? = null

        /** The backend stand-in of the running test. */
        val server: BackendServer get() = backend!!
        private var phones = 0
    }

    /** Each test gets a backend stand-in of its own, seeded afresh, on the port the app was pointed at first. */
    init {
        val old = backend
        backend = if (old == null) {
            BackendServer.start(0).also { System.setProperty("lipin.baseUrl", it.baseUrl) }
        } else {
            val port = old.port
            old.stop()
            BackendServer.start(port)
        }
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** PictureSelector ignores an open within 600 ms of its last one; that time is a static that outlives a test. */
    @Before
    fun pickerReady() =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, SystemClock.elapsedRealtime() - 1000)

    @After
    fun endChat() {
        settle(300) // answers still on their way are shown in this test, not in the next one
        EMClient.getInstance().logout(true)
    }

    /** Runs the main looper, with real time passing for the network, until [done] holds or the time is up. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Lets the app's pending work (network answers included) run for a while. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun <T : Activity> start(cls: Class<T>, extras: Bundle? = null): T {
        val intent = Intent(app, cls)
        if (extras != null) intent.putExtras(extras)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The next activity the app started (from [from] or the application), or null. */
    fun nextStarted(from: Activity? = null): Intent? =
        from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity

    /** Waits until the app starts an activity and returns the intent it started. */
    fun waitForStart(from: Activity? = null, timeoutMs: Long = 10_000): Intent {
        var intent: Intent? = null
        waitFor("an activity to start", timeoutMs) { intent = nextStarted(from); intent != null }
        return intent!!
    }

    /** Starts the activity of [intent] as Android would. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Lays [a] out on a tall screen, so that the rows of its lists exist. */
    fun layout(a: Activity) {
        val d = a.window.decorView
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, 4000)
    }

    /** The shown TextView under [root] whose text is [text]. */
    fun find(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    fun shows(a: Activity, text: String, within: () -> View = { a.window.decorView }): TextView? {
        layout(a)
        return find(within(), text)
    }

    fun waitText(a: Activity, text: String, within: () -> View = { a.window.decorView }): TextView {
        var v: TextView? = null
        waitFor("\"$text\" on ${a.javaClass.simpleName}") { v = shows(a, text, within); v != null }
        return v!!
    }

    /** Turns the wheels of the picker dialog shown last to [items] and taps its finish button. */
    fun pick(vararg items: Int) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val wheels = ArrayList<WheelView>()
        fun collect(v: View) {
            if (v is WheelView && v.visibility == View.VISIBLE) wheels += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(root)
        items.forEachIndexed { i, item -> wheels[i].currentItem = item }
        root.findViewById<View>(R.id.tv_finish).performClick()
        settle(100)
    }

    /** Texts of the toasts shown in this test, oldest first (the app's toasts carry their text in their own view). */
    fun toasts(): List<String> = shadowOf(app).shownToasts.map { (it.view as? TextView)?.text?.toString().orEmpty() }

    fun toast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    fun toasted(text: String) = text in toasts()

    fun newPhone(): String = "139%08d".format(++phones + (System.nanoTime() % 100000) * 100)

    /** The backend's answer to a GET, as the app's no-token client would send it. */
    fun backendGet(path: String): JsonObject {
        val request = Request.Builder().url(server.baseUrl + path).build()
        OkHttpClient().newCall(request).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /**
     * Opens an account by SMS login at the backend (as the login screens do) and keeps the session the way the
     * app's login keeps it, so that the app starts logged in. [role] is "1" for a job seeker, "2" for an employer.
     * Returns the login answer's data.
     */
    fun signIn(role: String, phone: String = newPhone()): JsonObject {
        backendGet("app/loginApp/getVerficationCode?mobile=$phone&type=2")
        val code = server.verificationCode(phone, "2")
        val data = backendGet("app/loginApp/userSms?phone=$phone&auth=$code&type=$role").getAsJsonObject("data")
        val person = data.getAsJsonObject("loginPerson")
        SPUtils.put(app, Constant.ISFIRST, false, Constant.FIRSTTABLE)
        SPUtils.put(app, Constant.LOGIN_TYPE_KEY, role, Constant.FIRSTTABLE)
        SPUtils.put(app, Constant.token_KEY, data.get("token").asString)
        SPUtils.put(app, Constant.USER_PHONE_KEY, phone)
        SPUtils.put(app, Constant.USER_ID_KEY, person.get("userid").asString)
        val im = if (role == "1") "imusername" else "imrecruitment"
        SPUtils.put(app, Constant.USER_HXACCOUNT_KEY, person.get(im).asString)
        SPUtils.put(app, Constant.USER_HXPSW_KEY, person.get("hxpassword").asString)
        return data
    }

    /**
     * A job seeker logged in as the app's login leaves one (session in SPUtils and Constant, dictionary cached,
     * no user info loaded yet) whose profile at the backend is complete: personal data, one job intention,
     * one work and one education entry (dictionary ids of the seed). Returns the user id.
     */
    fun signInSeeker(): String {
        val data = signIn("1")
        val uid = data.getAsJsonObject("loginPerson").get("userid").asString
        Constant.token = data.get("token").asString
        Constant.loginType = "1"
        Constant.userId = uid
        Constant.userInfo = null
        SPUtils.put(app, Constant.CONFIG_KEY, backendGet("dict/getDictApp").get("data").asString)
        synchronized(server.store) {
            val user = server.store.users[uid]!!
            mapOf("name" to "李华", "sex" to "139", "birthday" to "1995-06-01", "age" to "30", "address" to "110101",
                "education" to "106").forEach { (k, v) -> user.addProperty(k, v) }
            val resume = server.store.resumes[uid]!!
            mapOf("name" to "李华", "sex" to "139", "state" to "128", "joinworktime" to "2018-07-15T00:00:00",
                "jobtype" to "[\"211\"]",
                "jobintention" to """[{"postName":"服务员","postId":"211","industryId":"199","industryName":"服务业",""" +
                    """"address":"东城区","adcode":"110101","jobType":"185","jobTypeTitle":"全职","salary":"3K-5K",""" +
                    """"minSalaryId":"143","maxSalaryId":"154"}]""",
                "workexperience" to """[{"postName":"店员","postId":"227","industryId":"199","industryName":"服务业",""" +
                    """"salary":"4000","companyName":"东城便利店","jobContent":"收银和理货","joinDate":"2018-07","leaveDate":"2021-03"}]""",
                "educational" to """[{"educationId":"106","educationName":"本科","schoolName":"北京联合大学",""" +
                    """"specializedSubject":"酒店管理","joinDate":"2014-09","leaveDate":"2018-06"}]"""
            ).forEach { (k, v) -> resume.addProperty(k, v) }
        }
        return uid
    }

    /** A POST of a JSON body to the backend, as the app's client sends it with the session [token]. */
    fun backendPost(path: String, token: String, json: String): JsonObject {
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder().url(server.baseUrl + path).header("token", token).post(body).build()
        OkHttpClient().newCall(request).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /**
     * An employer logged in as the app's login leaves one (session in SPUtils and Constant, dictionary cached, no
     * user info loaded yet) whose company (in Beijing Chaoyang, adcode 110105) the operator approved; MainActivity
     * routes it to BossMainActivity. Returns the login answer's data (token, loginPerson.userid).
     */
    fun signInEmployer(): JsonObject {
        val data = signIn("2")
        val token = data.get("token").asString
        val uid = data.getAsJsonObject("loginPerson").get("userid").asString
        backendPost("app/loginApp/addCompany", token, """{"lipinUser":{"name":"赵经理","position":"人事"},""" +
            """"lipinCompany":{"companyName":"朝阳测试$uid","adcode":"110105","address":"北京市朝阳区建国路1号",""" +
            """"longitude":"116.46","latitude":"39.91","companyNum":"116","companyNumName":"0-20人"}}""")
        server.approve("company", synchronized(server.store) { server.store.users[uid]!!.get("companyid").asString })
        Constant.token = token
        Constant.loginType = "2"
        Constant.userId = uid
        Constant.userInfo = null
        SPUtils.put(app, Constant.CONFIG_KEY, backendGet("dict/getDictApp").get("data").asString)
        return data
    }
}
