package com.valratia.lipin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hyphenate.chat.EMClient
import com.valratia.lipin.common.Constant
import com.valratia.lipin.utils.SPUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/**
 * Base of the app's tests: Robolectric hosts the app, the backend stand-in runs on 127.0.0.1 (one per test sandbox)
 * and the app is pointed at it through its base-URL setting. Helpers start activities as the app does, wait for
 * the app's asynchronous work, and read what the user sees.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: BackendServer by lazy {
            BackendServer.start(0).also { System.setProperty("lipin.baseUrl", it.baseUrl) }
        }
        private var phones = 0
    }

    init {
        server
    }

    val app get() = RuntimeEnvironment.getApplication()

    @After
    fun endChat() {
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
}
