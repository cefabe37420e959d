/*
 * Tests the employer's post management against the in-process backend. Posts, applications, views,
 * favourites and videos are set up with direct backend calls, and results are read back from
 * server.store while holding its lock. employer() must run first, because it sets the token and
 * uid that post(), offline() and uploadVideo() use. The UI is driven through tap(), which walks up
 * to a clickable ancestor and then lets the main looper settle. popup() finds the newest popup on
 * the decor view. returnTo() hands activity results back by hand, since child screens finish
 * without their results being delivered.
 */
package com.valratia.lipin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.amap.api.services.core.PoiItem
import com.contrarywind.view.WheelView
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.valratia.lipin.common.Constant
import com.lxj.xpopup.core.BasePopupView
import com.valratia.lipin.ui.activity.boss.BossMainActivity
import com.valratia.lipin.ui.activity.boss.my.BossVideoActivity
import com.valratia.lipin.ui.activity.boss.my.WalletActivity
import com.valratia.lipin.ui.activity.boss.post.OnlinePostActivity
import com.valratia.lipin.ui.activity.boss.post.PostResumeActivity
import com.valratia.lipin.ui.activity.boss.post.PostTopActivity
import com.valratia.lipin.ui.activity.boss.post.ResumeDetailActivity
import com.valratia.lipin.ui.activity.boss.post.TodayResumeActivity
import com.valratia.lipin.ui.activity.boss.post.TodaySeeActivity
import com.valratia.lipin.ui.activity.boss.release.ReleaseJobActivity
import com.valratia.lipin.ui.activity.boss.release.PostDescribeActivity
import com.valratia.lipin.ui.activity.boss.release.PublishJobActivity
import com.valratia.lipin.ui.activity.boss.release.ReleaseVideoActivity
import com.valratia.lipin.ui.activity.boss.release.SalarySelectActivity
import com.valratia.lipin.ui.activity.boss.release.SelectJobActivity
import com.valratia.lipin.ui.activity.boss.release.ReleaseJobNextActivity
import com.valratia.lipin.ui.activity.common.SelectLocationActivity
import com.valratia.lipin.ui.activity.jober.post.PostDetailActivity
import com.valratia.lipin.ui.fragment.boss.BossNewsFragment
import com.valratia.lipin.ui.fragment.boss.BossPostFragment
import com.valratia.lipin.ui.fragment.boss.Post2Fragment
import com.valratia.lipin.ui.fragment.boss.PosterFragment
import com.valratia.lipin.ui.popup.PostExposePopup
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The employer's posts: lists by state, exposure, on/offline, delete, pin, applicants, videos, viewers. */
class EmployerPostsTest : AppTest() {

    /**
     * The label id list sent as worklableids for every full-time post; the edit tests compare
     * stored values against it.
     */
    private val fullTime = """["185","211","178","179","132","101","161","176","144","155","138","191","189"]"""
    /**
     * token and uid are set by employer(); reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: String
    private lateinit var uid: String

    private fun employer(topPoints: String = "0") {
        val data = signInEmployer()
        token = data.get("token").asString
        uid = data.getAsJsonObject("loginPerson").get("userid").asString
        // The points are written straight into the user record as a string, which makes the pin
        // tests independent of any purchase.
        synchronized(server.store) { server.store.users[uid]!!.addProperty("topcount", topPoints) }
    }

    /** A full-time post sent as the app's publish sends it; the operator approves it unless [approve] is false. */
    private fun post(title: String, approve: Boolean = true): String {
        val body = JsonObject().apply {
            addProperty("title", title); addProperty("remark", "<p>负责门店日常运营</p>")
            addProperty("workaddress", "北京市朝阳区建国路1号"); addProperty("postarea", "110105")
            addProperty("coordinate", "116.46,39.91"); addProperty("createtype", 4); addProperty("createname", "赵经理")
            addProperty("companyname", "朝阳测试$uid"); addProperty("adcode", "110105"); addProperty("worklableids", fullTime)
        }
        // The backend returns no post number here, so it is found below as the last post of this
        // user with this title.
        backendPost("jobManageApi/postPostrelease", token, body.toString())
        val no = synchronized(server.store) {
            server.store.posts.values.last { it.get("createid").asString == uid && it.get("title").asString == title }.get("no").asString
        }
        // Without approval the post stays under review and is not listed as recruiting.
        if (approve) server.approve("post", no)
        return no
    }

    /**
     * A status update of type 2 takes the post offline, which the tests see as status "2".
     */
    private fun offline(no: String) =
        backendPost("jobManageApi/updatePostreleaseStastus", token, """{"type":2,"publishAdminUp":{"no":"$no"},"publishAdmin":{}}""")

    /**
     * Returns null when the post is gone from the store or lacks the key; the delete test relies
     * on this.
     */
    private fun field(no: String, key: String): String? = synchronized(server.store) { server.store.posts[no]?.get(key)?.asString }

    /** A job seeker with a session of its own at the backend; returns (user id, token). */
    private fun seeker(name: String): Pair<String, String> {
        val phone = newPhone()
        // A code is requested with type 2 and then redeemed through userSms, with the code read
        // from the server; this gives the seeker a session separate from the employer's.
        backendGet("app/loginApp/getVerficationCode?mobile=$phone&type=2")
        val data = backendGet("app/loginApp/userSms?phone=$phone&auth=${server.verificationCode(phone, "2")}&type=1").getAsJsonObject("data")
        val t = data.get("token").asString
        // The name set here is what the applicant lists and the resume screen show.
        backendPost("app/userPerson/modifyUserInfo", t, """{"lipinUser":{"name":"$name","sex":"139","birthday":"1995-06-01"}}""")
        return data.getAsJsonObject("loginPerson").get("userid").asString to t
    }

    /** The seeker [who] applies to post [no] as the app's postResume does; returns the application's id. */
    private fun apply(who: Pair<String, String>, no: String): String {
        // Only postId is sent; the backend takes the applicant from the seeker's token.
        backendPost("jobManageApi/postResume", who.second, """{"postId":"$no"}""")
        return synchronized(server.store) {
            // The new application is found as the last "report" history row of that user.
            server.store.histories.values.last { it.get("kind").asString == "report" && it.get("userid").asString == who.first }.get("id").asString
        }
    }

    /**
     * !! throws if the application id is unknown.
     */
    private fun status(applicationId: String) = synchronized(server.store) { server.store.histories[applicationId]!!.get("status").asString }

    /** MainActivity routes the employer to the boss home. */
    private fun home(): BossMainActivity = open(waitForStart(start(MainActivity::class.java))) as BossMainActivity

    /** Clicks [v] or its nearest ancestor that listens for clicks, as a tap on it would. */
    private fun tap(v: View) {
        var c = v
        // CompoundButtons toggle on click without a listener, so they stop the climb too. The
        // climb also ends at the root, whose parent is not a View.
        while (!c.hasOnClickListeners() && c !is CompoundButton && c.parent is View) c = c.parent as View
        c.performClick()
        // Gives posted work on the main looper time to run after the click.
        settle(300)
    }

    private fun row(v: View): View {
        var c = v
        // Climbs to the child view of the nearest RecyclerView, which is the list row. Without
        // such an ancestor, a non-View parent makes the cast throw.
        while (c.parent !is RecyclerView) c = c.parent as View
        return c
    }

    private fun popup(a: Activity): BasePopupView {
        val decor = a.window.decorView as ViewGroup
        // Decor children are searched from the last to the first, so the newest popup is taken;
        // first throws if none is shown, which the runCatching in the exposure test relies on.
        return (decor.childCount - 1 downTo 0).map { decor.getChildAt(it) }.first { it is BasePopupView } as BasePopupView
    }

    /**
     * find looks for a view with this text inside the popup; !! fails if the popup has no such
     * button.
     */
    private fun confirm(a: Activity, button: String = "确定") = tap(find(popup(a), button)!!)

    private inline fun <reified T : Fragment> Fragment.child(): T = childFragmentManager.fragments.first { it is T } as T

    private fun postsTab(home: BossMainActivity): BossPostFragment =
        home.supportFragmentManager.fragments.first { it is BossPostFragment } as BossPostFragment

    /** The page the pager of [f] shows now. */
    private fun page(f: Fragment, pagerId: Int): View {
        // The page is taken from the adapter's getItem for the current index, so this relies on
        // getItem returning the fragment already attached, because requireView throws otherwise.
        val pager = f.requireView().findViewById<ViewPager>(pagerId)
        return (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem).requireView()
    }

    @Test
    fun postsAreListedByStateWithTheirCounts() {
        employer()
        post("门店店长")
        post("收银员", approve = false)
        val home = home()
        // A lambda, so the child fragment is looked up again on each wait.
        val posts = { postsTab(home).child<Post2Fragment>() }
        // The approved post appears on the recruiting page, and its tab count shows 1.
        waitText(home, "门店店长") { page(posts(), R.id.post_pager) }
        waitText(home, "招聘中1")
        assertNull(shows(home, "收银员") { page(posts(), R.id.post_pager) })
        // The unapproved post is counted and listed only under the review tab.
        tap(waitText(home, "审核中1"))
        waitText(home, "收银员") { page(posts(), R.id.post_pager) }
        assertNull(shows(home, "门店店长") { page(posts(), R.id.post_pager) })
    }

    @Test
    fun exposingAnOnlinePostRefreshesItAndThenMakesItWait() {
        employer()
        val no = post("门店店长")
        val home = home()
        tap(row(waitText(home, "门店店长")).findViewById(R.id.tv_refresh))
        waitFor("the exposure notice") { runCatching { popup(home) is PostExposePopup }.getOrDefault(false) }
        // One exposure makes the post's times field "1" at the backend.
        assertEquals("1", field(no, "times"))
        tap(popup(home).findViewById(R.id.iv_close))
        waitFor("the wait before the next exposure") {
            // Forces a layout pass, so the row's refresh button reflects its new disabled state.
            layout(home)
            shows(home, "门店店长")?.let { !row(it).findViewById<View>(R.id.tv_refresh).isEnabled } == true
        }
    }

    @Test
    fun takingAPostOfflineAndPuttingItBackOnline() {
        employer()
        val no = post("门店店长")
        val home = home()
        // The same button takes an online post offline and puts an offline post back online, after
        // a confirmation each time.
        tap(row(waitText(home, "门店店长")).findViewById(R.id.tv_off))
        confirm(home)
        // An offline post has status "2", and the recruiting count drops to 0.
        waitFor("the post offline") { field(no, "status") == "2" }
        waitText(home, "招聘中0")
        tap(waitText(home, "未上架1"))
        tap(row(waitText(home, "门店店长")).findViewById(R.id.tv_off))
        confirm(home)
        waitFor("the post online") { field(no, "status") == "1" }
        waitText(home, "未上架0")
    }

    @Test
    fun deletingAnOfflinePost() {
        employer()
        val no = post("门店店长")
        offline(no)
        val home = home()
        tap(waitText(home, "未上架1"))
        tap(row(waitText(home, "门店店长")).findViewById(R.id.tv_del))
        confirm(home)
        // Deleting removes the post from the store, so field returns null.
        waitFor("the post deleted") { field(no, "status") == null }
        waitText(home, "未上架0")
    }

    @Test
    fun pinningAPostSpendsTopPoints() {
        // Starting with 5 points, one pin leaves "4".
        employer(topPoints = "5")
        val no = post("门店店长")
        val home = home()
        tap(row(waitText(home, "门店店长")).findViewById(R.id.iv_more))
        tap(popup(home).findViewById(R.id.tv_top))
        val top = open(waitForStart(home))
        assertTrue(top is PostTopActivity)
        waitText(top, "1个")
        tap(top.findViewById(R.id.tv_sure))
        // After confirming, the post gets a toptime, one point is spent, a toast appears, and the
        // pin screen finishes.
        confirm(top)
        waitFor("the post pinned") { !field(no, "toptime").isNullOrEmpty() }
        assertEquals("4", synchronized(server.store) { server.store.users[uid]!!.get("topcount").asString })
        waitFor("the confirmation") { toast() == "置顶成功" }
        assertTrue(top.isFinishing)
    }

    @Test
    fun pinningWithoutTopPointsOffersTheWallet() {
        // With the default 0 points, confirming the pin offers a popup whose exchange button opens
        // WalletActivity.
        employer()
        post("门店店长")
        val home = home()
        tap(row(waitText(home, "门店店长")).findViewById(R.id.iv_more))
        tap(popup(home).findViewById(R.id.tv_top))
        val top = open(waitForStart(home))
        tap(top.findViewById(R.id.tv_sure))
        confirm(top)
        waitText(top, "去兑换") { popup(top) }
        confirm(top, "去兑换")
        assertEquals(WalletActivity::class.java.name, waitForStart(top).component!!.className)
    }

    @Test
    fun applicantsOfAPostOpenTheirResumeWhichIsThenMarkedSeen() {
        employer()
        val no = post("门店店长")
        val application = apply(seeker("张伟"), no)
        val home = home()
        tap(row(waitText(home, "门店店长")).findViewById(R.id.post_ll))
        val applicants = open(waitForStart(home))
        assertTrue(applicants is PostResumeActivity)
        tap(waitText(applicants, "张伟"))
        val resume = open(waitForStart(applicants))
        assertTrue(resume is ResumeDetailActivity)
        waitText(resume, "张伟")
        // Opening the resume from the applicant list changes the application's status to "5".
        waitFor("the application marked seen") { status(application) == "5" }
    }

    @Test
    fun markingAnApplicantForInterview() {
        employer()
        val no = post("门店店长")
        val who = seeker("张伟")
        val application = apply(who, no)
        val home = home()
        tap(row(waitText(home, "门店店长")).findViewById(R.id.post_ll))
        val applicants = open(waitForStart(home))
        tap(waitText(applicants, "张伟"))
        val resume = open(waitForStart(applicants))
        waitFor("the application marked seen") { status(application) == "5" }
        // Lets the resume screen finish loading before the status picker is opened.
        settle()
        tap(resume.findViewById(R.id.ll_type))
        tap(find(popup(resume), "可面试")!!)
        // Choosing the interview option stores status "2" and shows it on the screen.
        waitFor("the applicant marked") { status(application) == "2" }
        waitText(resume, "可面试")
        assertEquals("修改成功", toast())
    }

    @Test
    fun applicantsAreGroupedByStatus() {
        employer()
        val no = post("门店店长")
        apply(seeker("张伟"), no)
        val second = apply(seeker("李娜"), no)
        // The second application is set to status "2" at the backend, so the tabs show two in
        // total, one new and one in the interview group.
        backendPost("jobManageApi/modifyResume", token, """{"id":"$second","status":"2"}""")
        val home = home()
        tap(waitText(home, "求职者"))
        val applicants = { page(postsTab(home).child<PosterFragment>(), R.id.post_pager) }
        waitText(home, "张伟", applicants)
        waitText(home, "全部2")
        waitText(home, "新简历1")
        tap(waitText(home, "可面试1"))
        waitText(home, "李娜", applicants)
        // In the interview group only the second applicant is listed.
        assertNull(shows(home, "张伟", applicants))
    }

    @Test
    fun dashboardCountsTodayAndOpensTodaysApplicantsViewersAndOnlinePosts() {
        employer()
        val no = post("门店店长")
        val zhang = seeker("张伟")
        apply(zhang, no)
        // A view by a second seeker counts toward today's viewers but is not an application.
        backendPost("jobManageApi/scanPost", seeker("李娜").second, """{"postid":"$no"}""")
        val home = home()
        val header = { postsTab(home).requireView() }
        waitFor("the dashboard counts") {
            // The three dashboard tiles show online posts, today's applications and today's
            // viewers; each is 1 here.
            listOf(R.id.tv_online, R.id.tv_post, R.id.tv_see).map { header().findViewById<TextView>(it).text.toString() } == listOf("1", "1", "1")
        }
        tap(header().findViewById(R.id.ll_post))
        val todayResumes = open(waitForStart(home))
        assertTrue(todayResumes is TodayResumeActivity)
        waitText(todayResumes, "张伟")
        tap(header().findViewById(R.id.ll_see))
        val todayViewers = open(waitForStart(home))
        assertTrue(todayViewers is TodaySeeActivity)
        waitText(todayViewers, "李娜")
        tap(header().findViewById(R.id.ll_online))
        val online = open(waitForStart(home))
        assertTrue(online is OnlinePostActivity)
        waitText(online, "门店店长")
    }

    @Test
    fun employerSeesWhoViewedAndWhoFavouritedThePosts() {
        employer()
        val no = post("门店店长")
        backendPost("jobManageApi/scanPost", seeker("张伟").second, """{"postid":"$no"}""")
        // A view and a favourite by different seekers show under different tabs, which proves the
        // two lists are kept apart.
        backendPost("jobManageApi/collectPost", seeker("李娜").second, """{"postid":"$no"}""")
        val home = home()
        tap(waitText(home, "消息"))
        tap(waitText(home, "看过我"))
        val news = { page(home.supportFragmentManager.fragments.first { it is BossNewsFragment }, R.id.jn_pager) }
        waitText(home, "张伟", news)
        assertNull(shows(home, "李娜", news))
        tap(waitText(home, "收藏我"))
        waitText(home, "李娜", news)
        tap(waitText(home, "李娜", news))
        // Tapping a favouriting seeker opens their resume.
        assertEquals(ResumeDetailActivity::class.java.name, waitForStart(home).component!!.className)
    }

    @Test
    fun editingAnOfflinePostSendsItBackToReview() {
        employer()
        val no = post("门店店长")
        offline(no)
        val home = home()
        tap(waitText(home, "未上架1"))
        tap(row(waitText(home, "门店店长")).findViewById(R.id.tv_modify))
        val edit = open(waitForStart(home))
        // Editing an offline post opens the release form, filled in from the post.
        assertTrue(edit is ReleaseJobActivity)
        val name = edit.findViewById<EditText>(R.id.et_name)
        assertEquals("门店店长", name.text.toString())
        name.setText("门店副店长")
        tap(edit.findViewById(R.id.tv_next))
        val next = open(waitForStart(edit))
        assertTrue(next is ReleaseJobNextActivity)
        tap(next.findViewById(R.id.tv_publish))
        waitFor("the post changed") { field(no, "title") == "门店副店长" }
        // After the edit the post is back under review with status "3", and its label list is kept
        // as it was.
        assertEquals("3", field(no, "status"))
        assertEquals(fullTime, field(no, "worklableids"))
        assertEquals("修改成功，请等待审核", toast())
    }

    @Test
    fun editingAPostKeepsItsAgeLimit() {
        employer()
        val no = post("门店店长")
        // Two ids in the label list are swapped for others; the edit must send the changed list
        // back unchanged.
        val aged = fullTime.replace("\"161\"", "\"162\"").replace("\"176\"", "\"174\"")
        synchronized(server.store) { server.store.posts[no]!!.addProperty("worklableids", aged) }
        offline(no)
        val home = home()
        tap(waitText(home, "未上架1"))
        tap(row(waitText(home, "门店店长")).findViewById(R.id.tv_modify))
        val edit = open(waitForStart(home))
        tap(edit.findViewById(R.id.tv_next))
        val next = open(waitForStart(edit))
        // The next screen's start age is derived from the changed labels and shows 18.
        assertEquals("18", next.findViewById<TextView>(R.id.tv_start_age).text.toString())
        tap(next.findViewById(R.id.tv_publish))
        waitFor("the post changed") { toast() == "修改成功，请等待审核" }
        assertEquals(aged, field(no, "worklableids"))
    }

    private fun uploadVideo(no: String, title: String): String {
        // The upload is a 64-byte zero file sent as a multipart form; the title is URL-encoded
        // into the query.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "shop.mp4", ByteArray(64).toRequestBody("video/mp4".toMediaType())).build()
        val url = server.baseUrl + "app/video/uploadVideo?no=$no&worktype=211&title=" + java.net.URLEncoder.encode(title, "UTF-8")
        // The response is closed unread; the video id is then found by its title.
        OkHttpClient().newCall(Request.Builder().url(url).header("token", token).post(body).build()).execute().close()
        return synchronized(server.store) { server.store.videos.values.last { it.get("title").asString == title }.get("id").asString }
    }

    @Test
    fun videosShowTheirReviewStateAndCanBeDeleted() {
        employer()
        val no = post("门店店长")
        val pending = uploadVideo(no, "门店环境")
        // The second upload is rejected with a reason, while the first stays under review.
        server.reject("video", uploadVideo(no, "后厨实拍"), "画面不清晰")
        val videos = start(BossVideoActivity::class.java)
        assertEquals("审核中", row(waitText(videos, "门店环境")).findViewById<TextView>(R.id.tv_state).text.toString())
        val rejected = row(waitText(videos, "后厨实拍"))
        assertEquals("未通过", rejected.findViewById<TextView>(R.id.tv_state).text.toString())
        assertEquals("画面不清晰", rejected.findViewById<TextView>(R.id.tv_reason).text.toString())
        tap(row(waitText(videos, "门店环境")).findViewById(R.id.iv_del))
        confirm(videos)
        // Deleting a video sets isdelete to "1" in the store, and the other video stays listed.
        waitFor("the video deleted") { synchronized(server.store) { server.store.videos[pending]!!.get("isdelete").asString } == "1" }
        waitFor("the list without it") { shows(videos, "门店环境") == null }
        assertFalse(shows(videos, "后厨实拍") == null)
    }

    /** Hands the result [child] finished with back to [parent], which started it with [request]. */
    private fun returnTo(parent: Activity, request: Intent, child: Activity) {
        // The child must have finished; receiveResult then passes the child's result code and data
        // to the parent's result handler.
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        settle(300)
    }

    /**
     * The editor page (assets/editor.html) in [web] answers the app's last EditorBridge.getContent() call with what the
     * user typed: JS doesn't run under Robolectric, so the test gives the WebView's answer - the script's
     * JSON.stringify result, JSON-encoded by evaluateJavascript.
     */
    private fun editorHolds(web: WebView, html: String, text: String) {
        val shadow = shadowOf(web)
        assertTrue(shadow.lastEvaluatedJavascript.contains("EditorBridge.getContent()"))
        val content = JsonObject().apply { addProperty("html", html); addProperty("text", text); addProperty("length", text.length) }
        // The answer is encoded twice. content.toString() is the JSON text the script makes, and
        // toJson turns that text into a JSON string literal, which is how evaluateJavascript
        // returns it. disableHtmlEscaping keeps tags such as <p> as they are, not escaped.
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue(GsonBuilder().disableHtmlEscaping().create().toJson(content.toString()))
        settle(300)
    }

    /** Picks the place of [adcode] found by searching [keyword] on the app's location screen opened by [request]. */
    private fun pickPlace(parent: Activity, request: Intent, keyword: String, adcode: String) {
        // The location screen is opened from the intent the parent started.
        val place = open(request) as SelectLocationActivity
        place.findViewById<EditText>(R.id.etSearchPosition).setText(keyword)
        val list = place.findViewById<ListView>(R.id.listView)
        waitFor("places found") { list.adapter.count > 0 }
        // The first result with the wanted adCode is picked; first throws if the search returned
        // none.
        val index = (0 until list.adapter.count).first { (list.adapter.getItem(it) as PoiItem).adCode == adcode }
        list.performItemClick(null, index, 0)
        // The "确定" button confirms the chosen place, and the result goes back to the parent.
        tap(find(place.window.decorView, "确定")!!)
        returnTo(parent, request, place)
    }

    /**
     * Collects every WheelView under the view depth-first, in layout order.
     */
    private fun wheels(v: View): List<WheelView> = when (v) {
        is WheelView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun publishingAFullTimeJobStepByStep() {
        employer()
        home()
        val pub = start(PublishJobActivity::class.java)
        val next = pub.findViewById<TextView>(R.id.tv_next)
        // Each step must enable the next button before it is tapped.
        fun proceed() { assertTrue(next.isEnabled); tap(next) }
        tap(pub.findViewById(R.id.tv_post))
        pub.findViewById<EditText>(R.id.et_post).setText("厨师")
        tap(waitText(pub, "厨师") { pub.findViewById(R.id.post_recycler) })
        // The district is filled in from the company, but the next button stays disabled until an
        // address is picked.
        waitFor("the company's district") { pub.findViewById<TextView>(R.id.tv_show_area).text.endsWith("朝阳区") }
        assertFalse(next.isEnabled)
        tap(pub.findViewById(R.id.tv_address))
        pickPlace(pub, waitForStart(pub), "朝阳区", "110105")
        proceed()
        tap(waitText(pub, "1-3年") { pub.findViewById(R.id.work_recycler) })
        tap(waitText(pub, "大专") { pub.findViewById(R.id.eduction_recycler) })
        proceed()
        tap(waitText(pub, "男") { pub.findViewById(R.id.sex_recycler) })
        proceed()
        tap(pub.findViewById(R.id.tv_salary))
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // The salary dialog has at least two wheels; the first two are the low and high bounds,
        // and the positions set below give the "4K-6K" text asserted.
        val (low, high) = wheels(picker)
        low.currentItem = 3
        high.currentItem = 2
        tap(picker.findViewById(R.id.tv_finish))
        assertEquals("4K-6K", pub.findViewById<TextView>(R.id.tv_salary).text.toString())
        tap(waitText(pub, "包吃") { pub.findViewById(R.id.benefit_recycler) })
        proceed()
        pub.findViewById<EditText>(R.id.et_title).setText("门店厨师")
        tap(pub.findViewById(R.id.tv_des))
        val request = waitForStart(pub)
        val describe = open(request) as PostDescribeActivity
        val editor = describe.findViewById<WebView>(R.id.web)
        assertEquals("file:///android_asset/editor.html", shadowOf(editor).lastLoadedUrl)
        // No page load runs under Robolectric, so the page-finished callback is called by hand;
        // the app then asks the editor for its content, which is answered as empty.
        shadowOf(editor).webViewClient.onPageFinished(editor, shadowOf(editor).lastLoadedUrl)
        editorHolds(editor, "", "")
        tap(find(describe.window.decorView, "保存")!!)
        // Saving asks the editor again, and this answer carries the typed description.
        editorHolds(editor, "<p>负责热菜制作</p>", "负责热菜制作")
        returnTo(pub, request, describe)
        // Back on the form, the form's own editor asks for its content too, and gets the same
        // answer.
        editorHolds(pub.findViewById(R.id.web), "<p>负责热菜制作</p>", "负责热菜制作")
        assertEquals("发布", next.text.toString())
        proceed()
        waitFor("the post published") { toast() == "发布成功，请等待审核" }
        val job = synchronized(server.store) { server.store.posts.values.last { it.get("createid").asString == uid } }
        assertEquals("门店厨师", job.get("title").asString)
        assertEquals("<p>负责热菜制作</p>", job.get("remark").asString)
        assertEquals("110105", job.get("postarea").asString)
        assertTrue(job.get("workaddress").asString.contains("朝阳区"))
        // The stored label list is built from the choices made above; it differs from fullTime.
        assertEquals("""["185","215","178","134","105","161","176","144","155","139","191","189"]""", job.get("worklableids").asString)
        // A new post starts under review, with status "3".
        assertEquals("3", job.get("status").asString)
        assertTrue(pub.isFinishing)
    }

    /** Turns the first wheel of the picker dialog now shown to [name] and confirms it. */
    private fun choose(name: String) {
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        val wheel = wheels(picker).first()
        // The item is found by its text; first throws if the wheel has no such item.
        wheel.currentItem = (0 until wheel.getItemsCount()).first { wheel.adapter!!.getItem(it).toString() == name }
        tap(picker.findViewById(R.id.tv_finish))
    }

    /** The description screen opened by [request]: the user types [text] into the editor and saves it. */
    private fun describe(parent: Activity, request: Intent, text: String) {
        val describe = open(request) as PostDescribeActivity
        val editor = describe.findViewById<WebView>(R.id.web)
        // The page load is finished by hand, as in the full-time test, before saving.
        shadowOf(editor).webViewClient.onPageFinished(editor, shadowOf(editor).lastLoadedUrl)
        tap(find(describe.window.decorView, "保存")!!)
        editorHolds(editor, "<p>$text</p>", text)
        returnTo(parent, request, describe)
    }

    @Test
    fun publishingAPartTimeJob() {
        employer()
        home()
        // ISFULL false opens the part-time form.
        val rel = start(ReleaseJobActivity::class.java, Bundle().apply { putBoolean(Constant.ISFULL, false) })
        waitFor("the company's district") { rel.findViewById<TextView>(R.id.tv_area).text.endsWith("朝阳区") }
        tap(rel.findViewById(R.id.tv_next))
        // Going on without a job name only shows this toast.
        assertEquals("请完善职位名称", toast())
        rel.findViewById<EditText>(R.id.et_name).setText("周末传菜员")
        tap(rel.findViewById(R.id.tv_des))
        // The quotes in the text go through both layers of JSON encoding and must arrive unchanged
        // in remark.
        describe(rel, waitForStart(rel), "午市晚市\"传菜\"")
        tap(rel.findViewById(R.id.tv_post))
        waitFor("the category picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        choose("传菜员")
        tap(rel.findViewById(R.id.tv_address))
        pickPlace(rel, waitForStart(rel), "朝阳区", "110105")
        tap(rel.findViewById(R.id.tv_next))
        val next = open(waitForStart(rel))
        assertTrue(next is ReleaseJobNextActivity)
        tap(next.findViewById(R.id.tv_experience))
        choose("经验不限")
        tap(next.findViewById(R.id.tv_education))
        choose("不限")
        tap(next.findViewById(R.id.tv_monthlySalary))
        val salaryRequest = waitForStart(next)
        val salary = open(salaryRequest) as SalarySelectActivity
        tap(salary.findViewById(R.id.rb_salary_guding))
        // A fixed wage of 25 is entered, with an hourly unit and daily payment; the post stores it
        // as partprice 25 and period "1".
        salary.findViewById<EditText>(R.id.et_guding).setText("25")
        tap(salary.findViewById(R.id.tv_unit))
        choose("元/时")
        tap(waitText(salary, "日结") { salary.findViewById(R.id.recycler) })
        tap(salary.findViewById(R.id.tv_save))
        returnTo(next, salaryRequest, salary)
        assertEquals("25", next.findViewById<TextView>(R.id.tv_monthlySalary).text.toString())
        tap(next.findViewById(R.id.ll_benefit))
        tap(find(popup(next), "包吃")!!)
        // The benefits popup applies its choice only when confirmed.
        tap(popup(next).findViewById(R.id.tv_confirm))
        tap(next.findViewById(R.id.tv_publish))
        waitFor("the post published") { toast() == "发布成功，请等待审核" }
        val job = synchronized(server.store) { server.store.posts.values.last { it.get("createid").asString == uid } }
        assertEquals("周末传菜员", job.get("title").asString)
        assertEquals("午市晚市\"传菜\"", job.get("remark").asString.trim())
        assertEquals("25", job.get("partprice").asString)
        assertEquals("1", job.get("period").asString)
        assertEquals("110105", job.get("postarea").asString)
        assertEquals("""["186","213","178","132","101","109","193","187"]""", job.get("worklableids").asString)
    }

    @Test
    fun aRecruitmentVideoIsLinkedToOneOfMyOnlineJobs() {
        employer()
        post("门店店长")
        // The unapproved post is left out of the job picker, which lists only the approved post.
        post("收银员", approve = false)
        val release = start(ReleaseVideoActivity::class.java)
        tap(release.findViewById(R.id.ll_xzzw))
        val request = waitForStart(release)
        val select = open(request) as SelectJobActivity
        tap(waitText(select, "门店店长"))
        assertNull(shows(select, "收银员"))
        tap(select.findViewById(R.id.tv_submit))
        returnTo(release, request, select)
        assertEquals("门店店长", release.findViewById<TextView>(R.id.tv_select_position).text.toString())
        release.findViewById<EditText>(R.id.et_title).setText("门店环境")
        tap(release.findViewById(R.id.tv_fabu))
        // Publishing with a title and a job but no video file only shows this toast.
        assertEquals("请选择上传的视频", toast())
    }

    @Test
    fun ownPostDetailOffersEditingAndRelisting() {
        employer()
        val no = post("门店店长")
        // the job entity the company's job list (JobVideoPopup) hands to the detail screen
        val json = backendPost("jobManageApi/getMyPostrelease", token, """{"pageNo":1,"pageSize":10,"status":1,"publishAdminUp":{}}""")
            .getAsJsonArray("data")[0].toString()
        offline(no)
        val detail = start(PostDetailActivity::class.java, Bundle().apply { putString(Constant.JSON, json) })
        waitText(detail, "门店店长")
        tap(detail.findViewById(R.id.tv_modify))
        val edit = waitForStart(detail)
        assertEquals(ReleaseJobActivity::class.java.name, edit.component!!.className)
        // The edit button opens the release form with TYPE 1.
        assertEquals(1, edit.getIntExtra(Constant.TYPE, 0))
        tap(detail.findViewById(R.id.tv_state))
        // Relisting after the confirmation sets status "1" and closes the detail screen.
        confirm(detail)
        waitFor("the post relisted") { field(no, "status") == "1" }
        waitFor("the detail closed") { detail.isFinishing }
    }
}
