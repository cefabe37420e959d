/*
 * Drives the login screens end to end against the test backend, from SMS code and password login
 * to password reset, the seeker's first profile, the notice for an account under review and role
 * switching. Each test stores a role, starts a screen and follows every activity it starts with
 * waitForStart and open. Toasts, the prefs the app writes and the backend's store are then
 * checked. Screens opened for a result get their result back only through chooseIn. Every read of
 * server.store is done under a lock on it.
 */
package com.valratia.lipin

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BasePopupView
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.boss.BossMainActivity
import com.valratia.lipin.ui.activity.common.SwitchIdentityActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseNameActivity
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.activity.jober.my.InfoPerfectActivity
import com.valratia.lipin.ui.activity.login.EnterpriseCheckDetailActivity
import com.valratia.lipin.ui.activity.login.Login2Activity
import com.valratia.lipin.ui.activity.login.LoginCode2Activity
import com.valratia.lipin.ui.activity.login.LoginPswActivity
import com.valratia.lipin.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.backend.s
import java.io.File
import java.security.MessageDigest

/** Jobs of logging in: SMS code, password, password reset, first profile, held-account notice, switching role. */
class LoginJobsTest : AppTest() {

    /** The role as LoginTypeActivity keeps it. */
    private fun role(type: String) {
        // Once ISFIRST is false and a role is saved, the launcher goes to Login2Activity rather
        // than LoginTypeActivity, as LoginRulesTest shows.
        Constant.loginType = type
        SPUtils.put(app, Constant.ISFIRST, false, Constant.FIRSTTABLE)
        SPUtils.put(app, Constant.LOGIN_TYPE_KEY, type, Constant.FIRSTTABLE)
    }

    /**
     * Reads the default prefs table, not FIRSTTABLE where the role is kept. The cast throws if the
     * stored value is not a String.
     */
    private fun sp(key: String) = SPUtils.get(app, key, "") as String

    /**
     * Gives lowercase hex with two digits per byte, so always 32 characters. Format treats a
     * negative byte as unsigned, so -1 becomes "ff" and not "-1".
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * Sessions map a token to a pair whose second item is checked here as the role. An unknown
     * token gives null.
     */
    private fun roleOfSession(token: String) = synchronized(server.store) { server.store.sessions[token]?.second }

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    private fun type(a: Activity, id: Int, text: String?) = a.findViewById<EditText>(id).setText(text)

    /**
     * The class name of the activity that [from] starts next.
     */
    private fun next(from: Activity) = waitForStart(from).component!!.className

    /** The XPopup shown last over [a]. */
    private fun popup(a: Activity): View = (a.window.decorView as ViewGroup).let { d ->
        (0 until d.childCount).map { d.getChildAt(it) }.last { it is BasePopupView }
    }

    /** The code screen opened from [from], once the backend has answered its code request. */
    private fun codeScreen(from: Activity): LoginCode2Activity {
        // The backend answers the code request asynchronously, so the screen is returned only
        // after its success toast shows. Until then no code has been issued to look up.
        val screen = open(waitForStart(from)) as LoginCode2Activity
        waitFor("the code to be sent") { toasted("发送成功") }
        return screen
    }

    /** Taps the shown item with [text] in [root] (the clickable row that holds it). */
    private fun tap(root: View, text: String) {
        // Depth-first search that skips hidden subtrees, so a matching text in a hidden row is
        // never found. The first shown TextView whose text matches exactly is returned.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = null
        // Retries the search until the item shows, as lists fill in after their data arrives.
        waitFor("$text to show") { v = find(root); v != null }
        // The TextView itself is often not clickable. The loop climbs to the nearest clickable
        // ancestor and stops at the root once the parent is no longer a View.
        while (!v!!.isClickable && v!!.parent is View) v = v!!.parent as View
        v!!.performClick()
        settle(100)
    }

    /** Follows [from] into the screen it started for a result, does [choose] there and hands its result back. */
    private fun chooseIn(from: Activity, choose: (Activity) -> Unit) {
        val request = waitForStart(from)
        val screen = open(request)
        choose(screen)
        waitFor("the choice to be returned") { screen.isFinishing }
        // The finished screen's result code and data are fed back to [from], matched by the
        // request intent that started it. Without this step [from] never sees the choice.
        shadowOf(from).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle(100)
    }

    private fun city(screen: Activity) {
        // The three lists are tapped in this order, because each later list is filled only after a
        // pick in the one before.
        tap(screen.findViewById(R.id.p_recycler), "北京市")
        tap(screen.findViewById(R.id.c_recycler), "北京市")
        tap(screen.findViewById(R.id.a_recycler), "东城区")
    }

    @Test
    fun smsCodeLogsANewSeekerInAndOpensTheFirstProfileStep() {
        role("1")
        val phone = newPhone()
        val login = start(Login2Activity::class.java)
        click(login, R.id.iv_check)
        // A seven-digit number must be refused with a toast before any code is requested.
        type(login, R.id.et_phone, "1391234")
        click(login, R.id.iv_next)
        assertTrue(toasted("请输入正确的手机号码"))
        type(login, R.id.et_phone, phone)
        click(login, R.id.iv_next)
        val screen = codeScreen(login)
        val code = server.verificationCode(phone, "2")!!
        // Types a code certain to be wrong. If the real code is 111111, 222222 is typed, and
        // otherwise 111111.
        type(screen, R.id.et_code, if (code == "111111") "222222" else "111111")
        waitFor("the wrong code to be refused") { toasted("验证码错误") }
        // No button is pressed, because a full code in the field is enough to submit it.
        type(screen, R.id.et_code, code)
        assertEquals(InfoPerfectActivity::class.java.name, next(screen))
        assertEquals(phone, sp(Constant.USER_PHONE_KEY))
        // The token the app saved must belong to a backend session with the seeker's role.
        assertEquals("1", roleOfSession(sp(Constant.token_KEY)))
    }

    @Test
    fun passwordLoginOpensTheEmployersHome() {
        role("2")
        val login = start(Login2Activity::class.java)
        click(login, R.id.iv_check)
        click(login, R.id.iv_psw)
        val phoneScreen = open(waitForStart(login))
        // This test succeeds only if the fixed number's account in the backend has the password
        // 123456.
        type(phoneScreen, R.id.et_phone, "13800000002")
        click(phoneScreen, R.id.tv_next)
        val psw = open(waitForStart(phoneScreen)) as LoginPswActivity
        type(psw, R.id.et_psw, "654321")
        click(psw, R.id.tv_next)
        waitFor("the wrong password to be refused") { toasted("账号或密码错误") }
        type(psw, R.id.et_psw, "123456")
        click(psw, R.id.tv_next)
        assertEquals(BossMainActivity::class.java.name, next(psw))
        // The app keeps the MD5 of the password, not the password. The saved value is lowercased
        // so that uppercase hex would still match.
        assertEquals(md5("123456"), sp(Constant.USER_PSW_KEY).lowercase())
        assertEquals("2", roleOfSession(sp(Constant.token_KEY)))
    }

    @Test
    fun forgottenPasswordIsResetWithAnSmsCode() {
        role("1")
        val phone = newPhone()
        signIn("1", phone)
        // The account is created first, so the reset below changes an existing password.
        val psw = start(LoginPswActivity::class.java, Bundle().apply { putString(Constant.PHONE, phone) })
        click(psw, R.id.tv_find)
        val phoneScreen = open(waitForStart(psw))
        type(phoneScreen, R.id.et_phone, phone)
        click(phoneScreen, R.id.tv_next)
        val screen = codeScreen(phoneScreen)
        type(screen, R.id.et_code, server.verificationCode(phone, "3"))
        // After a right reset code the app opens LoginPswActivity again, this time to set the new
        // password.
        val newPsw = open(waitForStart(screen)) as LoginPswActivity
        type(newPsw, R.id.et_psw, "lipin2024")
        click(newPsw, R.id.tv_next)
        waitFor("the new password to be set") { toasted("密码设置成功") }
        // The backend must hold the MD5 of the new password.
        assertEquals(md5("lipin2024"), synchronized(server.store) { server.store.personByPhone(phone).s("password") }.lowercase())
    }

    @Test
    fun newSeekerCompletesTheFourProfileSteps() {
        val uid = signIn("1").getAsJsonObject("loginPerson").get("userid").asString
        // The launcher sends a new seeker to the first profile step.
        val info = open(waitForStart(start(MainActivity::class.java))) as InfoPerfectActivity
        type(info, R.id.et_name, "张伟")
        click(info, R.id.tv_man)
        click(info, R.id.tv_select)
        click(info, R.id.tv_state)
        pick(0)
        click(info, R.id.tv_city)
        chooseIn(info) { city(it) }
        click(info, R.id.tv_next)

        val intention = open(waitForStart(info))
        click(intention, R.id.tv_post)
        chooseIn(intention) {
            type(it, R.id.et_search, "服务员")
            tap(it.findViewById(R.id.r_recycler), "服务员")
            click(it, R.id.tv_save)
        }
        click(intention, R.id.tv_city)
        chooseIn(intention) { city(it) }
        click(intention, R.id.tv_salary)
        pick(4, 2)
        click(intention, R.id.tv_type)
        tap(intention.window.decorView, "全职")
        click(intention, R.id.tv_next)

        val education = open(waitForStart(intention))
        // Pressing next with no education chosen must be refused with a toast.
        click(education, R.id.tv_next)
        assertTrue(toasted("请完善学历"))
        click(education, R.id.tv_edu)
        pick(5)
        type(education, R.id.tv_school, "北京联合大学")
        type(education, R.id.tv_major, "酒店管理")
        click(education, R.id.tv_start)
        pick()
        click(education, R.id.tv_end)
        pick()
        click(education, R.id.tv_next)

        val avatar = open(waitForStart(education))
        // The media and camera permissions are granted in advance, so the picker does not stop to
        // ask for them.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.CAMERA")
        pickerReady()
        click(avatar, R.id.iv_avatar)
        popup(avatar).findViewById<View>(R.id.tv_album).performClick()
        // The user picks and crops a photo in PictureSelector's screens, which hand it to the app's callback.
        val photo = File(app.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 5, 6, 7, 8)) }
        // Calls the listener the app registered on the selector's config, with one LocalMedia
        // marked as cropped whose cutPath is the file above.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { cutPath = photo.path; isCut = true }))
        // A function, so each call takes a fresh deep copy under the lock and sees the backend's
        // later writes.
        val user = { synchronized(server.store) { server.store.users[uid]!!.deepCopy() } }
        waitFor("the avatar to be saved") { toasted("保存成功") }
        click(avatar, R.id.tv_next)
        assertEquals(JoberMainActivity::class.java.name, next(avatar))

        assertEquals(listOf("张伟", "139", "110101"), listOf("name", "sex", "address").map { user().s(it) })
        // The uploaded avatar must be served from under the backend's files path.
        assertTrue(user().s("imagehead").startsWith(server.baseUrl + "files/"))
        val resume = synchronized(server.store) { server.store.resumes[uid]!!.deepCopy() }
        assertEquals("128", resume.s("state"))
        // The resume keeps these lists as JSON strings, so the checks look for raw JSON fragments
        // inside them.
        for ((key, part) in listOf("jobintention" to "\"postName\":\"服务员\"", "jobintention" to "\"salary\":\"5K-8K\"",
                "jobintention" to "\"adcode\":\"110101\"", "educational" to "\"schoolName\":\"北京联合大学\"", "educational" to "\"educationName\":\"硕士\""))
            assertTrue("$part in ${resume.s(key)}", resume.s(key).contains(part))
    }

    @Test
    fun employerUnderReviewSeesTheNoticeAndSwitchesToJobSeeking() {
        role("2")
        val phone = newPhone()
        val uid = signIn("2", phone).getAsJsonObject("loginPerson").get("userid").asString
        // The status is changed on the backend record, so the next login below sees it.
        synchronized(server.store) { server.store.users[uid]!!.addProperty("status", "3") }
        val screen = start(LoginCode2Activity::class.java, Bundle().apply { putString(Constant.PHONE, phone) })
        waitFor("the code to be sent") { toasted("发送成功") }
        type(screen, R.id.et_code, server.verificationCode(phone, "2"))
        val intent = waitForStart(screen)
        assertEquals(EnterpriseCheckDetailActivity::class.java.name, intent.component!!.className)
        val notice = open(intent)
        assertTrue(texts(notice).contains("审核中"))
        click(notice, R.id.tv_more)
        popup(notice).findViewById<View>(R.id.tv_switch).performClick()
        // Switching to seeking sends the user to the seeker's first profile step.
        assertEquals(InfoPerfectActivity::class.java.name, next(notice))
        // The switch must be saved both in the FIRSTTABLE prefs and in the backend session.
        assertEquals("1", SPUtils.get(app, Constant.LOGIN_TYPE_KEY, "", Constant.FIRSTTABLE))
        assertEquals("1", roleOfSession(sp(Constant.token_KEY)))
    }

    @Test
    fun seekerSwitchesToEmployerAndIsAskedForTheCompany() {
        signInSeeker()
        val screen = start(SwitchIdentityActivity::class.java)
        assertTrue(texts(screen).contains("切换为“招聘者”身份"))
        click(screen, R.id.tv_switch)
        assertEquals(EnterpriseNameActivity::class.java.name, next(screen))
        assertEquals("2", SPUtils.get(app, Constant.LOGIN_TYPE_KEY, "", Constant.FIRSTTABLE))
        assertEquals("2", roleOfSession(sp(Constant.token_KEY)))
    }
}
