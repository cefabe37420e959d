/*
 * Checks the rules that the login flows depend on. Most tests start MainActivity again and again
 * and edit the backend's user and resume records in between, to see where the launcher routes each
 * state. The other tests cover password login again at start with the token taken from the answer
 * header, the frozen-account notices, the logout that follows a refused session, and the toasts
 * for backend errors and HTTP failures.
 */
package com.valratia.lipin

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.google.gson.JsonObject
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.boss.BossMainActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseCheckActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseExistActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseNameActivity
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.activity.jober.my.AvatarPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.EducationPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.InfoPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.IntentionPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.ResumeActivity
import com.valratia.lipin.ui.activity.login.EnterpriseCheckDetailActivity
import com.valratia.lipin.ui.activity.login.Login2Activity
import com.valratia.lipin.ui.activity.login.LoginCode2Activity
import com.valratia.lipin.ui.activity.login.LoginTypeActivity
import com.valratia.lipin.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.MessageDigest

/** Rules the login jobs rest on: start routing, the token taken from answers, forced logout, how failures show. */
class LoginRulesTest : AppTest() {

    private fun sp(key: String) = SPUtils.get(app, key, "") as String

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** What the launcher activity opens. */
    private fun launch(): Intent = waitForStart(start(MainActivity::class.java))

    private fun launched() = launch().component!!.className

    /**
     * Writes each pair onto the record under a lock on the store. The !! throws if [id] has no
     * record in [rows].
     */
    private fun edit(rows: Map<String, JsonObject>, id: String, vararg values: Pair<String, String>) =
        synchronized(server.store) { values.forEach { (k, v) -> rows[id]!!.addProperty(k, v) } }

    private fun uid(login: JsonObject) = login.getAsJsonObject("loginPerson").get("userid").asString

    private fun codeScreen(phone: String, type: Int): LoginCode2Activity {
        // The int TYPE extra picks the code flow: this file passes 0 for login and 1 for reset.
        val screen = start(LoginCode2Activity::class.java, Bundle().apply { putString(Constant.PHONE, phone); putInt(Constant.TYPE, type) })
        waitFor("the code to be sent") { toasted("发送成功") }
        return screen
    }

    @Test
    fun startAsksForTheRoleThenForALogin() {
        SPUtils.put(app, Constant.ISFIRST, false, Constant.FIRSTTABLE)
        // With ISFIRST false and no saved role, the launcher asks for the role first.
        assertEquals(LoginTypeActivity::class.java.name, launched())
        SPUtils.put(app, Constant.LOGIN_TYPE_KEY, "1", Constant.FIRSTTABLE)
        assertEquals(Login2Activity::class.java.name, launched())
    }

    @Test
    fun startWithoutTheDictionaryOrACachedOneSendsToLogin() {
        signIn("1")
        // Makes the next request for the dictionary fail with HTTP 500.
        server.failNext("dict/getDictApp", 500, "Internal Server Error")
        assertEquals(Login2Activity::class.java.name, launched())
    }

    @Test
    fun startSendsTheSeekerToTheFirstMissingProfileStep() {
        val uid = uid(signIn("1"))
        // Only references to the maps are taken here, and every write goes through edit, which
        // locks.
        val users = server.store.users
        val resumes = server.store.resumes
        assertEquals(InfoPerfectActivity::class.java.name, launched())
        edit(users, uid, "sex" to "139")
        // An empty list still counts as a missing intention, but it moves routing past the first
        // step.
        edit(resumes, uid, "jobintention" to "[]")
        assertEquals(IntentionPerfectActivity::class.java.name, launched())
        edit(resumes, uid, "jobintention" to """[{"postName":"服务员","postId":"211"}]""")
        assertEquals(EducationPerfectActivity::class.java.name, launched())
        edit(resumes, uid, "educational" to """[{"schoolName":"北京联合大学"}]""")
        assertEquals(AvatarPerfectActivity::class.java.name, launched())
        edit(users, uid, "imagehead" to server.baseUrl + "files/face.jpg")
        assertEquals(JoberMainActivity::class.java.name, launched())
    }

    @Test
    fun startSendsTheEmployerByCertificationStatus() {
        val uid = uid(signIn("2"))
        val users = server.store.users
        assertEquals(EnterpriseNameActivity::class.java.name, launched())
        edit(users, uid, "status" to "3")
        launch().let {
            assertEquals(EnterpriseCheckActivity::class.java.name, it.component!!.className)
            // This screen takes TYPE as a String and EnterpriseExistActivity below takes an Int,
            // so each is read with its own getter. getIntExtra on a String extra would return the
            // default 0.
            assertEquals("3", it.getStringExtra(Constant.TYPE))
        }
        edit(users, uid, "status" to "6")
        launch().let {
            assertEquals(EnterpriseExistActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.getIntExtra(Constant.TYPE, 0))
        }
        edit(users, uid, "status" to "1")
        assertEquals(BossMainActivity::class.java.name, launched())
    }

    @Test
    fun savedPasswordLogsInAgainAndTheNewTokenIsTakenFromTheAnswerHeader() {
        val phone = newPhone()
        val old = signIn("2", phone).get("token").asString
        synchronized(server.store) { server.store.personByPhone(phone)!!.addProperty("password", md5("abc123")) }
        SPUtils.put(app, Constant.USER_PSW_KEY, md5("abc123"))
        // The launcher logs in again with the saved MD5 and the phone kept from signIn.
        assertEquals(EnterpriseNameActivity::class.java.name, launched())
        val token = sp(Constant.token_KEY)
        assertNotEquals(old, token)
        assertEquals(token, Constant.token)
        // The new token must map to a backend session for this person's id.
        synchronized(server.store) { assertEquals(server.store.personByPhone(phone)!!.get("id").asString, server.store.sessions[token]!!.first) }
    }

    @Test
    fun frozenAccountGetsTheFrozenNoticeAtStartAndAtLogin() {
        val phone = newPhone()
        signIn("1", phone)
        synchronized(server.store) { server.store.personByPhone(phone)!!.addProperty("password", md5("abc123")) }
        SPUtils.put(app, Constant.USER_PSW_KEY, md5("abc123"))
        // Freezes the account at the backend with a reason. The notice shown at start must display
        // that reason.
        server.reject("person", phone, "违规发布职位")
        val atStart = launch()
        assertEquals(EnterpriseExistActivity::class.java.name, atStart.component!!.className)
        assertTrue(texts(open(atStart)).contains("冻结原因：违规发布职位"))

        val screen = codeScreen(phone, 0)
        screen.findViewById<EditText>(R.id.et_code).setText(server.verificationCode(phone, "2"))
        val atLogin = waitForStart(screen)
        assertEquals(EnterpriseCheckDetailActivity::class.java.name, atLogin.component!!.className)
        assertTrue(texts(open(atLogin)).contains("账号冻结"))
    }

    @Test
    fun sessionRefusedByTheBackendLogsOutToLogin() {
        signInSeeker()
        // Removing the session makes the backend refuse the token the app still holds.
        synchronized(server.store) { server.store.sessions.remove(Constant.token) }
        start(ResumeActivity::class.java)
        assertEquals(Login2Activity::class.java.name, waitForStart().component!!.className)
        // A refused session must clear the saved token and user id, and Constant.token as well.
        assertEquals("", sp(Constant.token_KEY))
        assertEquals("", sp(Constant.USER_ID_KEY))
        assertEquals("", Constant.token)
        assertTrue(toasts().any { it.startsWith("身份验证失败:") })
    }

    @Test
    fun failedRequestsShowWhatWentWrong() {
        Constant.httpStatus = "" // as in a fresh process: an earlier forced logout mutes HTTP errors
        val phone = newPhone()
        // An answer with a code other than 1000 is an error carrying the server's message.
        val reset = codeScreen(phone, 1)
        reset.findViewById<EditText>(R.id.et_code).setText(if (server.verificationCode(phone, "3") == "111111") "222222" else "111111")
        waitFor("the wrong code to be refused") { toasted("验证码错误") }
        // A refused code opens no screen.
        assertNull(nextStarted(reset))

        val path = "app/loginApp/getVerficationCode"
        for ((status, body, message) in listOf(
            Triple(500, "Internal Server Error", R.string.common_error_server),
            Triple(404, "Not Found", R.string.common_error_request),
            Triple(200, "<html><body>502 Bad Gateway</body></html>", R.string.common_error_server_json)
        )) {
            server.failNext(path, status, body)
            start(LoginCode2Activity::class.java, Bundle().apply { putString(Constant.PHONE, phone) })
            // The toast is the resource text, a colon and the full request URL. For the 404 case
            // it is common_error_request, then ":", then baseUrl followed by the path.
            val expected = app.getString(message) + ":" + server.baseUrl + path
            // Only the start of the toast is compared, so any text after the URL is allowed.
            waitFor("\"$expected\" for HTTP $status") { toasts().any { it.startsWith(expected) } }
        }
        server.offline {
            start(LoginCode2Activity::class.java, Bundle().apply { putString(Constant.PHONE, phone) })
            waitFor("the refused connection") { toasted(app.getString(R.string.common_error_server_connect)) }
        }
    }
}
