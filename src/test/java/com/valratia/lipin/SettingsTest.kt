/*
 * Walks the settings, account and help screens as a seeker would and checks the screens, the
 * intents they start, toasts, and the records and session the app keeps. Most tests begin with
 * signedIn, which registers a fresh phone, signs in and lets MainActivity load the session; the
 * screens under test are then started directly, and each next screen is caught with waitForStart.
 * Codes sent by SMS are read back with server.verificationCode, and the resulting account is
 * checked through person, which reads the store under its lock.
 */
package com.valratia.lipin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.common.RichTextActivity
import com.valratia.lipin.ui.activity.jober.my.CertificateActivity
import com.valratia.lipin.ui.activity.jober.my.DelAccountActivity
import com.valratia.lipin.ui.activity.jober.my.DelAccountNextActivity
import com.valratia.lipin.ui.activity.jober.my.FeedbackActivity
import com.valratia.lipin.ui.activity.jober.my.HelpActivity
import com.valratia.lipin.ui.activity.jober.my.SetActivity
import com.valratia.lipin.ui.activity.login.FindPswActivity
import com.valratia.lipin.ui.activity.login.Login2Activity
import com.valratia.lipin.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.time.Duration

/** Settings, account and help jobs (J1-J7), reached from the seeker's My page and the settings screen. */
class SettingsTest : AppTest() {

    /** Signs a job seeker in and lets the app's start (MainActivity) load the session and the user; returns the phone. */
    private fun signedIn(): String {
        // A new phone per test keeps tests from sharing an account.
        val phone = newPhone()
        signIn("1", phone)
        // Waiting for MainActivity to start its next screen lets its loading run; that next screen
        // is not opened.
        waitForStart(start(MainActivity::class.java))
        return phone
    }

    private fun Activity.click(id: Int) = window.decorView.findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = window.decorView.findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, text: String?) = findViewById<EditText>(id).setText(text)
    /** The text of the app's last toast (MToast shows its text in the toast's view). */
    private fun person(phone: String) = synchronized(server.store) { server.store.personByPhone(phone) }

    /** Clicks the confirm button of the popup the activity shows. */
    private fun Activity.confirm() {
        // The confirm button belongs to a popup in the activity's window, so it is waited for
        // until shown before the click.
        waitFor("the popup") { window.decorView.findViewById<View>(R.id.tv_sure)?.isShown == true }
        click(R.id.tv_sure)
    }

    @Test
    fun cacheSizeIsShownAndClearingEmptiesTheCache() {
        // 3 KiB in one file shows as 3.00KB: the size is counted in 1024-byte units with two
        // decimals.
        File(app.cacheDir, "pictures.bin").writeBytes(ByteArray(3 * 1024))
        val set = start(SetActivity::class.java)
        assertEquals("当前占用3.00KB", set.text(R.id.tv_cache))
        set.click(R.id.ll_cache)
        // idleFor runs what the main looper has due within 800 ms, which the clearing needs before
        // the label updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // An empty cache shows 0KB, with no decimals.
        assertEquals("当前占用0KB", set.text(R.id.tv_cache))
        assertEquals(0, app.cacheDir.listFiles()!!.size)
    }

    @Test
    fun bindingANewPhoneMovesTheAccountToIt() {
        val old = signedIn()
        val set = start(SetActivity::class.java)
        set.click(R.id.ll_phone)
        val bind = open(waitForStart(set))
        // A number another account holds is asked about first.
        val taken = newPhone().also { signIn("1", it) }
        bind.type(R.id.et_phone, taken)
        bind.click(R.id.tv_code)
        waitFor("the taken-number question") { "该手机号已被绑定注册，是否继续绑定" in texts(bind) }
        // A free number: code, then an empty code field is refused.
        val phone = newPhone()
        bind.type(R.id.et_phone, phone)
        bind.click(R.id.tv_code)
        waitFor("the code") { toast() == "验证码发送成功" }
        // An empty code field is refused with a toast.
        bind.click(R.id.tv_finish)
        assertEquals("请输入验证码", toast())
        bind.type(R.id.et_code, server.verificationCode(phone, "4"))
        bind.click(R.id.tv_finish)
        waitFor("the binding") { bind.isFinishing }
        assertEquals("绑定成功", toast())
        // The settings screen below shows the new number masked: the first 3 and last 4 digits
        // around four stars.
        assertEquals(phone.take(3) + "****" + phone.takeLast(4), set.text(R.id.tv_phone))
        // The account moved: no person is found under the old phone, and one under the new.
        assertNull(person(old))
        assertEquals(phone, person(phone)!!.get("phone").asString)
    }

    @Test
    fun passwordIsChangedWithAnSmsCode() {
        val phone = signedIn()
        val set = start(SetActivity::class.java)
        set.click(R.id.ll_psw)
        val find = open(waitForStart(set)) as FindPswActivity
        // The field is filled with the signed-in phone and cannot be edited.
        assertEquals(phone, find.text(R.id.et_phone))
        assertFalse(find.findViewById<View>(R.id.et_phone).isEnabled)
        find.click(R.id.tv_code)
        waitFor("the code") { toast() == "验证码发送成功" }
        find.type(R.id.et_password, "newPass88")
        // A wrong code is refused with a toast and nothing changes.
        find.type(R.id.et_code, "000000")
        find.click(R.id.btn_find)
        waitFor("the refusal") { toast() == "验证码错误" }
        find.type(R.id.et_code, server.verificationCode(phone, "3"))
        find.click(R.id.btn_find)
        waitFor("the change") { find.isFinishing }
        assertEquals("修改成功", toast())
        // The stored password is the lowercase hex MD5 of the new one, padded to 32 digits.
        val md5 = "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest("newPass88".toByteArray())))
        assertEquals(md5, person(phone)!!.get("password").asString)
        // the new password goes in the request body, not in the address that the client logs
        assertTrue(ShadowLog.getLogsForTag("TAG------>").none { md5 in it.msg })
    }

    @Test
    fun aboutUsOpensWebsiteHotlineAgreementsAndLicences() {
        val set = start(SetActivity::class.java)
        set.click(R.id.tv_about)
        val about = open(waitForStart(set))
        assertEquals("www.jobsite.example", about.text(R.id.tv_url))
        about.click(R.id.ll_url)
        val web = waitForStart(about)
        // The shown site opens through ACTION_VIEW with https in front of the shown address.
        assertEquals(Intent.ACTION_VIEW to "https://www.jobsite.example", web.action to web.dataString)
        about.click(R.id.ll_tel)
        val dial = waitForStart(about)
        assertEquals(Intent.ACTION_DIAL to "tel:4000000000", dial.action to dial.dataString)
        about.click(R.id.tv_policy)
        val rich = waitForStart(about)
        assertEquals(RichTextActivity::class.java.name, rich.component!!.className)
        // The privacy policy opens RichTextActivity with its type and title passed as extras.
        assertEquals(2 to "隐私政策", rich.getIntExtra(Constant.TYPE, 0) to rich.getStringExtra(Constant.TITLE))
        about.click(R.id.tv_license)
        assertEquals(CertificateActivity::class.java.name, waitForStart(about).component!!.className)
    }

    @Test
    fun deletingTheAccountNeedsTheNoticeAndAnSmsCode() {
        val phone = signedIn()
        val set = start(SetActivity::class.java)
        set.click(R.id.ll_del)
        // Deleting asks first; DelAccountActivity starts only after the confirm.
        set.confirm()
        val del = open(waitForStart(set)) as DelAccountActivity
        // Until the notice box is ticked, the delete is refused.
        del.click(R.id.tv_sure)
        assertEquals("请阅读并知晓《礼聘账号注销须知》", toast())
        del.click(R.id.tv_policy)
        // The notice link opens a rich-text screen with type 4.
        assertEquals(4, waitForStart(del).getIntExtra(Constant.TYPE, 0))
        del.findViewById<CheckBox>(R.id.cb_check).isChecked = true
        del.click(R.id.tv_sure)
        val next = open(waitForStart(del)) as DelAccountNextActivity
        assertEquals(phone.take(3) + "****" + phone.takeLast(4), next.text(R.id.tv_phone))
        next.click(R.id.tv_code)
        waitFor("the code") { toast() == "验证码发送成功" }
        next.type(R.id.et_code, server.verificationCode(phone, "4"))
        next.click(R.id.tv_sure)
        // A finished deletion sends the user to login, removes the account and clears the stored
        // token.
        assertEquals(Login2Activity::class.java.name, waitForStart(next).component!!.className)
        assertEquals("注销成功", toast())
        assertNull(person(phone))
        assertEquals("", SPUtils.get(app, Constant.token_KEY, ""))
    }

    @Test
    fun loggingOutAsksThenClearsTheSession() {
        signedIn()
        val set = start(SetActivity::class.java)
        set.click(R.id.tv_logout)
        waitFor("the question") { "是否确认退出登录" in texts(set) }
        set.confirm()
        assertEquals(Login2Activity::class.java.name, waitForStart(set).component!!.className)
        // Logging out clears both the token held in Constant and the stored one.
        assertEquals("", Constant.token)
        assertEquals("", SPUtils.get(app, Constant.token_KEY, ""))
    }

    @Test
    fun helpCallsTheHotlineAndFeedbackIsSent() {
        signedIn()
        val help = start(HelpActivity::class.java)
        help.click(R.id.tv_customer)
        assertEquals("tel:4000000000", waitForStart(help).dataString)
        help.click(R.id.tv_feedback)
        val feedback = open(waitForStart(help)) as FeedbackActivity
        feedback.click(R.id.tv_submit)
        assertEquals("请输入反馈意见", toast())
        feedback.type(R.id.et_content, "搜索太慢")
        // The counter counts characters: four typed characters show 4 of the 1000 allowed.
        assertEquals("4/1000字", feedback.text(R.id.tv_num))
        feedback.click(R.id.tv_submit)
        waitFor("the feedback") { feedback.isFinishing }
        assertEquals("感谢你的反馈", toast())
        // The newest stored suggestion must carry the typed text and the signed-in user's id as
        // its creator.
        val sent = synchronized(server.store) { server.store.suggestions.last() }
        assertEquals("搜索太慢" to Constant.userId, sent.get("content").asString to sent.get("createid").asString)
    }
}
