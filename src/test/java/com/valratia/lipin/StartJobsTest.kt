package com.valratia.lipin

import android.app.DownloadManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.common.AuthActivity
import com.valratia.lipin.ui.activity.common.RichTextActivity
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.activity.login.Login2Activity
import com.valratia.lipin.ui.activity.login.LoginTypeActivity
import com.valratia.lipin.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.backend.s

/** Jobs of the start: the agreement, the choice of role, reading the agreement, the update offer. */
class StartJobsTest : AppTest() {

    @Test
    fun firstRunShowsAgreementAndAgreeingLeadsToRoleChoice() {
        val main = start(MainActivity::class.java)
        val auth = open(waitForStart(main)) as AuthActivity
        // Agreeing must move on to the role choice and also clear the first-run flag; the flag is
        // read with default true, so false proves it was written.
        auth.findViewById<android.view.View>(R.id.tv_agree).performClick()
        assertEquals(LoginTypeActivity::class.java.name, waitForStart(auth).component!!.className)
        assertEquals(false, SPUtils.get(app, Constant.ISFIRST, true, Constant.FIRSTTABLE))
    }

    @Test
    fun choosingEmployerKeepsTheRoleAndOpensLogin() {
        val type = start(LoginTypeActivity::class.java)
        type.findViewById<android.view.View>(R.id.tv_boss).performClick()
        assertEquals(Login2Activity::class.java.name, waitForStart(type).component!!.className)
        // The employer choice is stored as login type "2" in the same preference table as the
        // first-run flag.
        assertEquals("2", SPUtils.get(app, Constant.LOGIN_TYPE_KEY, "", Constant.FIRSTTABLE))
    }

    @Test
    fun agreementLinkShowsTheServiceAgreementFromTheBackend() {
        val auth = start(AuthActivity::class.java)
        val content = auth.findViewById<TextView>(R.id.tv_content)
        // The link is a ClickableSpan inside the content text, not a view, so the test takes the
        // first span over the whole text and calls onClick itself.
        val link = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.first()
        link.onClick(content)
        val doc = open(waitForStart(auth))
        assertEquals(RichTextActivity::class.java, doc.javaClass)
        waitFor("the agreement text") { texts(doc).any { it.contains("本协议是你与本平台之间关于使用求职招聘服务的约定") } }
    }

    @Test
    fun otherVersionAtTheBackendOffersTheUpdateDownload() {
        signInSeeker()
        // appVersion lives in the server's store, so the old value is read and changed under the
        // store's lock and put back in finally, even when an assertion fails.
        val old = synchronized(server.store) { server.store.seed.s("appVersion") }
        synchronized(server.store) { server.store.seed.addProperty("appVersion", "1.1.0") }
        try {
            val home = start(JoberMainActivity::class.java)
            waitFor("the update popup") { home.window.decorView.findViewById<View>(R.id.number_progress_bar)?.isShown == true }
            val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
            // The download id is unknown to the test, so ids 0 to 9 are probed; single() fails
            // unless exactly one request exists.
            val request = (0L..9L).mapNotNull { downloads.getRequest(it) }.single()
            assertTrue(shadowOf(request).uri.toString().endsWith("app/lipin_1.1.0.apk"))
        } finally {
            synchronized(server.store) { server.store.seed.addProperty("appVersion", old) }
        }
    }
}
