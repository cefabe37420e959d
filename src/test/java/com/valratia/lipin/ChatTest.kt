/*
 * Drives the chat screens end to end. The app under test speaks for one account, and the test
 * speaks for the other account through the backend's relay endpoints, using the stored IM
 * password. session() must run first: it copies the cached login values into Constant the way the
 * app does at launch, and it can optionally wait for the IM login. relayLogin must run for an
 * account before relaySend or relayReceive use it. The seekerChat and employerChat helpers build
 * the same extras that the app's own entry points pass. Each test then asserts on the screen, on
 * the messages the relay received, and on the backend store.
 */
package com.valratia.lipin

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.valratia.lipin.common.Constant
import com.valratia.lipin.db.room.AppDatabase
import com.valratia.lipin.ui.activity.boss.BossMainActivity
import com.valratia.lipin.ui.activity.chat.ChatActivity
import com.valratia.lipin.ui.activity.common.SwitchIdentityActivity
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.activity.jober.my.PersonalInfoActivity
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getLocalCache
import com.valratia.lipin.utils.imLogin
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.backend.put
import standin.backend.s

/**
 * Chat: the app on one side, the other account on the IM relay driven over HTTP (im/login, im/send, im/poll)
 * with the IM credentials the backend issued.
 */
class ChatTest : AppTest() {

    /**
     * One client is shared by every relay call and every relay poll in this class.
     */
    private val http = OkHttpClient()

    /** The seeded employer and his first job (created by the employer, createtype 4). */
    private val boss get() = server.store.persons.values.first { it.s("phone") == "13800000001" }
    /**
     * The post is matched by its creator's userid and by its title, which ties it to the seeded
     * employer's seeded job.
     */
    private val post get() = server.store.posts.values.first { it.s("createid") == boss.s("userid") && it.s("title") == "餐厅服务员" }

    /**
     * Posts the JSON body to baseUrl + "im/" + path and returns the raw response text; use closes
     * the response, and body!! throws if the response has no body.
     */
    private fun relay(path: String, body: JsonObject): String {
        val request = Request.Builder().url(server.baseUrl + "im/" + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { return it.body!!.string() }
    }

    /**
     * A person can hold two IM accounts, imusername and imrecruitment, so the lookup matches
     * either field; both accounts log in with the same hxpassword.
     */
    private fun relayLogin(user: String, nickname: String = "") {
        val person = server.store.persons.values.first { it.s("imusername") == user || it.s("imrecruitment") == user }
        relay("login", json("username" to user, "password" to person.s("hxpassword")))
        // The nickname is set only when one is given; the chat header and the Room cache later
        // show it as the peer's name.
        if (nickname.isNotEmpty()) relay("userinfo", json("username" to user, "nickname" to nickname))
    }

    /**
     * attrs is attached with add after the map is built, because json() only stores plain values;
     * the app reads fields such as POSTNO, UID and TYPE from it.
     */
    private fun relaySend(from: String, to: String, text: String, attrs: JsonObject = JsonObject()) {
        // The msgId is built from nanoTime so that two sends in one test get different ids.
        relay("send", json("from" to from, "to" to to, "msgId" to "t" + System.nanoTime(), "time" to System.currentTimeMillis(),
            "body" to text).also { it.add("attrs", attrs) })
    }

    /** Waits until [user] has received a message whose body is [text] on the relay, and returns it. */
    private fun relayReceive(user: String, text: String): JsonObject {
        // got keeps the messages from every poll, so a message returned by an earlier poll still
        // matches after later polls.
        val got = ArrayList<JsonObject>()
        waitFor("'$text' for $user on the relay") {
            val request = Request.Builder().url(server.baseUrl + "im/poll?username=$user").build()
            http.newCall(request).execute().use { (JsonParser.parseString(it.body!!.string()) as JsonArray).forEach { m -> got += m.asJsonObject } }
            got.any { it.s("body") == text }
        }
        // If several messages have the same body, the first one collected is returned.
        return got.first { it.s("body") == text }
    }

    /**
     * Each pair is written with the put extension, in the order given.
     */
    private fun json(vararg pairs: Pair<String, Any?>) = JsonObject().also { o -> pairs.forEach { o.put(it.first, it.second) } }

    /** Signs in as MyApplication finds a stored session at start; [im] logs in to IM as BaseActivity.loginHx does. */
    private fun session(role: String, phone: String = newPhone(), im: Boolean = true): JsonObject {
        // signIn stores the session in the local cache; the lines below read it back instead of
        // using the response.
        val person = signIn(role, phone).getAsJsonObject("loginPerson")
        Constant.token = cached(Constant.token_KEY)
        Constant.loginType = role
        Constant.userId = cached(Constant.USER_ID_KEY)
        Constant.imAccount = cached(Constant.USER_HXACCOUNT_KEY)
        Constant.imPsw = cached(Constant.USER_HXPSW_KEY)
        // The cached profile object is reset, so nothing from an earlier session is kept.
        Constant.userInfo = null
        // With im = false, IM stays logged out. This is used when the screen under test logs in by
        // itself, or when this account is only driven on the relay.
        if (im) imLogin()
        return person
    }

    /**
     * The account is re-read from the cache, because a role switch may have changed it. The
     * callback ignores the result; the wait on isLoggedIn decides instead.
     */
    private fun imLogin() {
        Constant.imAccount = cached(Constant.USER_HXACCOUNT_KEY)
        Constant.imPsw = cached(Constant.USER_HXPSW_KEY)
        imLogin(Constant.imAccount, Constant.imPsw, object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String) {}
        })
        waitFor("IM login") { EMClient.getInstance().isLoggedIn }
    }

    /**
     * Returns "" when the key was never cached.
     */
    private fun cached(key: String) = getLocalCache(app, key, "")

    /** ChatActivity as a job seeker opens it from a job (PostInfoActivity's chat button). */
    private fun seekerChat(): ChatActivity {
        // The getter searches the store, so the post is read once and reused for every extra.
        val p = post
        return start(ChatActivity::class.java, Bundle().apply {
            putString(Constant.IMID, boss.s("imrecruitment"))
            putString(Constant.POSTNO, p.s("no"))
            // POSTID and POSTNAME both come from getLabelDes applied to the post's worklableids,
            // with a different second argument each time.
            putString(Constant.POSTID, getLabelDes(p.s("worklableids"), 5))
            putString(Constant.POSTNAME, getLabelDes(p.s("worklableids"), 1))
            putString(Constant.COMPANYNAME, p.s("companyname"))
            putString(Constant.UID, Constant.userId)
            // toInt throws if the stored createtype is not numeric.
            putInt(Constant.TYPE, p.s("createtype").toInt())
        })
    }

    /** ChatActivity as the employer opens it from the conversation list (attributes of the candidate's message). */
    private fun employerChat(seeker: JsonObject): ChatActivity {
        // Signing in as the seeded employer replaces the seeker's session in Constant, so the
        // seeker must already have been created.
        session("2", "13800000001")
        val p = post
        return start(ChatActivity::class.java, Bundle().apply {
            putString(Constant.IMID, seeker.s("imusername"))
            putString(Constant.POSTNO, p.s("no"))
            putString(Constant.POSTNAME, getLabelDes(p.s("worklableids"), 1))
            putString(Constant.COMPANYNAME, p.s("companyname"))
            putString(Constant.HID, "")
            putString(Constant.UID, seeker.s("userid"))
            putInt(Constant.TYPE, 4)
        })
    }

    /**
     * The search starts at the decor view, so views in popups added to the window are found too; a
     * missing id gives a NullPointerException.
     */
    private fun click(activity: android.app.Activity, id: Int) = activity.window.decorView.findViewById<View>(id).performClick()

    @Test
    fun seekerChatsAboutAJobWithTheEmployer() {
        val me = session("1")
        relayLogin(boss.s("imrecruitment"), "王经理")
        val chat = seekerChat()
        val b = chat.binding
        // The job card and the peer's nickname load asynchronously, so the test waits for both
        // instead of asserting right away.
        waitFor("job card and peer name") { b.tvTitle.text.toString() == "餐厅服务员" && b.tvName.text.toString() == "王经理" }
        assertEquals(View.VISIBLE, b.llJob.visibility)
        assertEquals(post.s("companyname"), b.tvJob.text.toString())

        b.chatSend.performClick()
        // Sending with an empty input sends nothing and only shows this toast.
        assertEquals("内容不能为空", toasts().last())

        b.chatFace.performClick()
        assertEquals(View.VISIBLE, b.faceContainer.visibility)
        // The face grid is filled after the panel opens; its first page is a RecyclerView whose
        // first cell is clicked.
        waitFor("the faces") { (b.chatFacePager.getChildAt(0) as RecyclerView).childCount > 0 }
        (b.chatFacePager.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        val face = b.chatContent.text.toString()
        // A clicked face is inserted as a bracketed token, so the sent body is that token followed
        // by the typed text.
        assertTrue(face, face.startsWith("[") && face.endsWith("]"))
        b.chatContent.text!!.append("您好，这个岗位还招人吗")
        b.chatSend.performClick()
        val sent = relayReceive(boss.s("imrecruitment"), "${face}您好，这个岗位还招人吗")
        assertEquals(me.s("imusername"), sent.s("from"))
        // The app attaches the post number and the seeker's UID to the message attributes; the
        // employer side relies on these to open the chat.
        assertEquals(post.s("no"), sent.getAsJsonObject("attrs").s(Constant.POSTNO))
        assertEquals(me.s("userid"), sent.getAsJsonObject("attrs").s(Constant.UID))

        relaySend(boss.s("imrecruitment"), me.s("imusername"), "还招，欢迎来面试")
        // The reply comes in through the IM connection and is shown in the chat.
        waitFor("the reply in the chat") { "还招，欢迎来面试" in texts(chat) }
        assertTrue(texts(chat).any { it.endsWith("您好，这个岗位还招人吗") })
        // Receiving from the peer stores the peer's IM id and nickname in the Room table, which is
        // checked here.
        waitFor("peer cached in Room") {
            runBlocking { AppDatabase.db().imDao().getAll() }.any { it.imId == boss.s("imrecruitment") && it.userName == "王经理" }
        }
    }

    @Test
    fun seekerSendsHisWeChatId() {
        val me = session("1")
        val chat = seekerChat()
        chat.binding.llWx.performClick()
        // The popup view is attached asynchronously, so the test waits until its input field
        // exists.
        waitFor("the WeChat popup") { chat.window.decorView.findViewById<View>(R.id.et_content) != null }
        val field = chat.window.decorView.findViewById<EditText>(R.id.et_content)
        // The field starts with the phone number that is cached at sign-in.
        assertEquals(cached(Constant.USER_PHONE_KEY), field.text.toString())
        field.setText("wx_lipin_01")
        click(chat, R.id.tv_sure)
        // The employer logs in on the relay only after the message was sent, and the poll below
        // still expects to find it.
        relayLogin(boss.s("imrecruitment"))
        val sent = relayReceive(boss.s("imrecruitment"), "我的微信号是:wx_lipin_01,可以加我微信详聊")
        assertEquals(me.s("imusername"), sent.s("from"))
    }

    @Test
    fun applyingFromChatNeedsACompleteProfile() {
        val me = session("1")
        // The location permission is granted before the chat opens, and applying from the chat
        // runs with it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val chat = seekerChat()
        waitFor("job card") { chat.binding.tvTitle.text.isNotEmpty() }
        chat.binding.llPost.performClick()
        // With an incomplete profile, applying opens PersonalInfoActivity and shows a toast, and
        // no application reaches the backend.
        assertEquals(PersonalInfoActivity::class.java.name, waitForStart(chat).component!!.className)
        assertTrue("请先完善个人信息" in toasts())
        assertFalse(server.store.applied(me.s("userid"), post.s("no")))
    }

    @Test
    fun seekerAppliesFromChatAndThenMayCallTheEmployer() {
        // This signs in through signInSeeker instead of session(), so IM login and the Constant
        // values are handled by the calls below.
        val me = server.store.users[signInSeeker()]!!
        imLogin()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        relayLogin(boss.s("imrecruitment"))
        val chat = seekerChat()
        // checkData holds the application state; until it loads, the call and apply buttons are
        // not decided.
        waitFor("the application state") { chat.mViewModel.checkData.value != null }
        chat.binding.llCall.performClick()
        // Before applying, the call button only shows this toast.
        assertEquals("投递后才能拨打企业电话", toasts().last())

        chat.binding.llPost.performClick()
        waitFor("the application") { "投递成功" in toasts() }
        assertTrue(server.store.applied(me.s("userid"), post.s("no")))
        // A successful application also sends this message to the employer.
        relayReceive(boss.s("imrecruitment"), "简历已送达，合适的话随时联系我")

        chat.binding.llCall.performClick()
        val dial = waitForStart(chat)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // After applying, the call button dials the employer's phone.
        assertEquals("tel:13800000001", dial.dataString)
    }

    @Test
    fun employerAsksForThePhoneAndMarksTheApplicantUnsuitable() {
        val seekerPhone = newPhone()
        val seeker = session("1", seekerPhone, im = false)
        // The application is made directly at the backend with the seeker's token, so the chat
        // opens in the applied state. IM stays off because the seeker is only driven on the relay.
        backendPost("jobManageApi/postResume", Constant.token, json("userid" to seeker.s("userid"), "postId" to post.s("no")).toString())
        relayLogin(seeker.s("imusername"))
        val chat = employerChat(seeker)
        // The post button's label changes to a call label once the application is known.
        waitFor("the applied state") { chat.binding.tvPost.text.toString() == "打电话" }
        chat.binding.llPost.performClick()
        val dial = waitForStart(chat)
        assertEquals("tel:$seekerPhone", dial.dataString)

        // For the employer, the call button marks the applicant unsuitable: the report history row
        // gets status "4", and a rejection message is sent.
        chat.binding.llCall.performClick()
        waitFor("the status change") { "已标记为不合适" in toasts() }
        val history = server.store.histories.values.first { it.s("kind") == "report" && it.s("userid") == seeker.s("userid") }
        assertEquals("4", history.s("status"))
        relayReceive(seeker.s("imusername"), "很遗憾，不能和你一起共事")
    }

    @Test
    fun employerAsksACandidateWhoDidNotApplyForContact() {
        val seeker = session("1", im = false)
        relayLogin(seeker.s("imusername"))
        val chat = employerChat(seeker)
        waitFor("the application state") { chat.mViewModel.checkData.value != null }
        // With no application, the post button offers to ask for a phone number; clicking it only
        // sends a message and starts no activity.
        assertEquals("要电话", chat.binding.tvPost.text.toString())
        chat.binding.llPost.performClick()
        relayReceive(seeker.s("imusername"), "您好，看了您的简历，想要您的联系方式")
        assertEquals(null, nextStarted(chat))
    }

    @Test
    fun switchingToTheEmployerRoleMovesTheImSessionToTheEmployerAccount() {
        // Signing in with the employer's phone as a seeker gives a person with both IM accounts.
        val person = session("1", "13800000001")
        assertEquals(person.s("imusername"), EMClient.getInstance().currentUser)
        val screen = start(SwitchIdentityActivity::class.java)
        screen.findViewById<View>(R.id.tv_switch).performClick()
        val home = waitForStart(screen)
        assertEquals(BossMainActivity::class.java.name, home.component!!.className)
        // Switching logs IM out and caches the recruiter account; the employer home then logs in
        // with it once it is opened.
        assertFalse(EMClient.getInstance().isLoggedIn)
        assertEquals(person.s("imrecruitment"), cached(Constant.USER_HXACCOUNT_KEY))
        open(home)
        waitFor("IM login as the employer") { EMClient.getInstance().currentUser == person.s("imrecruitment") }
    }

    @Test
    fun conversationListShowsOpensAndDeletesAChat() {
        // IM is left logged out here, because JoberMainActivity logs in with the stored account by
        // itself.
        val me = session("1", im = false)
        val main = start(JoberMainActivity::class.java)
        waitFor("IM login with the stored account") { EMClient.getInstance().currentUser == me.s("imusername") }
        relayLogin(boss.s("imrecruitment"), "王经理")
        // The attributes copy what the app sends with a chat message; the conversation list later
        // builds the ChatActivity extras from them.
        relaySend(boss.s("imrecruitment"), me.s("imusername"), "看到你的简历了", json(Constant.POSTNO to post.s("no"),
            Constant.COMPANYNAME to post.s("companyname"), Constant.UID to me.s("userid"), Constant.TYPE to 4))
        val tabs = main.binding.tabLayout
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { "消息" in texts(it) }.performClick()
        // The list is looked up inside the wait, because the messages tab's view appears only
        // after the tab is selected.
        var list: RecyclerView? = null
        waitFor("the conversation in the list") {
            list = main.window.decorView.findViewById(R.id.msg_recycler)
            "看到你的简历了" in texts(main) && "王经理" in texts(main)
        }
        val row = (0 until list!!.childCount).map { list!!.getChildAt(it) }.first { "看到你的简历了" in texts(it) }
        row.performClick()
        val open = waitForStart(main)
        assertEquals(ChatActivity::class.java.name, open.component!!.className)
        assertEquals(boss.s("imrecruitment"), open.getStringExtra(Constant.IMID))
        assertEquals(post.s("no"), open.getStringExtra(Constant.POSTNO))
        assertEquals(4, open.getIntExtra(Constant.TYPE, 0))

        // A long press asks for confirmation, and confirming removes the conversation from the
        // list and from the IM client.
        row.performLongClick()
        waitFor("the confirmation") { main.window.decorView.findViewById<View>(R.id.tv_sure) != null }
        click(main, R.id.tv_sure)
        waitFor("the conversation removed") { "看到你的简历了" !in texts(main) }
        assertTrue(EMClient.getInstance().chatManager().getConversation(boss.s("imrecruitment")) == null)
    }
}
