/*
 * Drives the seeker's job detail page end to end against the in-process test server and checks
 * both the screen and the server's store. Each test calls seeker() to sign in and fix the city and
 * location state, then newPost to make its own online copy of a seeded job, then openDetail, and
 * then taps through the page. Results are read back as toasts, binding texts and started intents,
 * and as records in server.store.histories keyed by kind, user and post. Every read of the store
 * takes the lock on server.store.
 */
package com.valratia.lipin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.google.gson.JsonObject
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.common.ReportActivity
import com.valratia.lipin.ui.activity.enterprise.CompanyInfo2Activity
import com.valratia.lipin.ui.activity.enterprise.CompanyLocationActivity
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.activity.jober.post.PostInfoActivity
import com.valratia.lipin.ui.fragment.jober.JoberNewsFragment
import com.valratia.lipin.ui.fragment.jober.SeeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs around one job: its detail page, applying, favourites, sharing, reporting, its company and its map. */
class JobDetailTest : AppTest() {

    /** A job seeker with a complete profile who let the app locate the device, in the city the home screen picked. */
    private fun seeker(): String {
        // The location property is set before sign-in and before any page starts, so every
        // location request made in the test sees it.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, AMapLocationClient.DEFAULT_LOCATION)
        val uid = signInSeeker()
        // Granted here so the detail page can read the device position that an application sends
        // along.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Constant holds process-wide state that outlives a test, so both codes are reset: the
        // city is fixed to the code the home screen would pick, and any located district left by
        // an earlier test is cleared.
        Constant.cityCode = "110100"
        Constant.cityNowCode = ""
        return uid
    }

    /** A fresh online copy of the seeded job [title], so that tests don't share its state. */
    private fun newPost(title: String): String = synchronized(server.store) {
        // first throws when no seeded post has the title. deepCopy keeps the seeded entry
        // untouched when the copy is changed. addPost with approved = true returns the stored
        // object, whose "no" is the new job's key.
        val copy = server.store.posts.values.first { it.get("title").asString == title }.deepCopy()
        server.store.addPost(copy, approved = true).get("no").asString
    }

    /**
     * Returns the first record matching all three keys, or null when there is none; tests assert
     * null to prove a record was never written or was removed.
     */
    private fun history(kind: String, uid: String, no: String): JsonObject? = synchronized(server.store) {
        server.store.histories.values.firstOrNull {
            it.get("kind").asString == kind && it.get("userid").asString == uid && it.get("postId").asString == no
        }
    }

    /** Opens the job's detail page as the job lists do and waits until it has loaded and checked the seeker's state. */
    private fun openDetail(no: String): PostInfoActivity {
        // Passes only the job number under Constant.POSTNO, as the list screens do. checkData is
        // filled once the page has asked the backend about this seeker's state for the job, and
        // assertions made before that would race the load.
        val page = start(PostInfoActivity::class.java, Bundle().apply { putString(Constant.POSTNO, no) })
        waitFor("the detail page to load") { page.mViewModel.checkData.value != null }
        return page
    }

    /**
     * Walks up from the given view to the nearest clickable ancestor, because the text that shows
     * a control is often not its click target. If nothing up the tree is clickable, the view
     * itself is clicked. settle(100) then lets the posted work run.
     */
    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
        settle(100)
    }

    /**
     * Depth-first search for the first shown TextView whose text matches exactly; hidden copies
     * are skipped, and null means nothing on screen shows it.
     */
    private fun viewWithText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * The !! makes the test fail at once when no shown view carries the text.
     */
    private fun tapText(activity: Activity, text: String) = tap(viewWithText(activity.window.decorView, text)!!)

    /**
     * Waits for the button's label to become "已报名", which the page shows once the backend has
     * taken the application.
     */
    private fun apply(page: PostInfoActivity) {
        tap(page.binding.tvPost)
        waitFor("the application's answer") { page.binding.tvPost.text.toString() == "已报名" }
    }

    @Test
    fun jobDetailShowsTheJobAndRecordsTheView() {
        val uid = seeker()
        val no = newPost("餐厅服务员")
        val page = openDetail(no)
        val shown = texts(page)
        assertEquals("餐厅服务员", page.binding.tvTitle.text.toString())
        assertTrue(shown.toString(), "招5人" in shown && "北京味来餐饮管理有限公司" in shown && "北京市东城区王府井大街88号" in shown)
        assertTrue(page.binding.tvCompanyDes.text.toString().startsWith("民营企业"))
        assertEquals("报名职位", page.binding.tvPost.text.toString())
        assertTrue(page.binding.tvPost.isEnabled)
        // Opening the page alone must write a "scan" record for this user and job.
        assertTrue(history("scan", uid, no) != null)
    }

    @Test
    fun jobThatIsGoneClosesTheDetailWithAMessage() {
        seeker()
        // "LP-none" matches no job, so the page must close itself and explain why.
        val page = start(PostInfoActivity::class.java, Bundle().apply { putString(Constant.POSTNO, "LP-none") })
        waitFor("the page to close") { page.isFinishing }
        assertEquals("职位已经下架或不存在", toast())
    }

    @Test
    fun applyingSendsTheApplicationWithTheDevicePositionToTheEmployer() {
        // The employer signs in first only to get a token for the resume-list query below.
        val boss = signIn("2", "13800000001").get("token").asString
        val uid = seeker()
        val no = newPost("餐厅服务员")
        apply(openDetail(no))
        assertEquals("报名成功", toast())
        val application = history("report", uid, no)!!
        // The stored coordinate is longitude first, then latitude: "116.4074,39.9042".
        assertEquals("116.4074,39.9042", application.get("coordinate").asString)
        // Page 1 with size 10 easily covers one applicant; single() below fails on zero or on more
        // than one.
        val applicants = backendPost("jobManageApi/resumeList", boss, """{"no":"$no","pageNo":1,"pageSize":10}""")
            .getAsJsonObject("data").getAsJsonArray("data")
        assertEquals(uid, applicants.single().asJsonObject.getAsJsonObject("history").get("userid").asString)
        // the page opened again reads the state back: the button stays locked
        val again = openDetail(no)
        assertEquals("已报名", again.binding.tvPost.text.toString())
        assertFalse(again.binding.tvPost.isEnabled)
    }

    @Test
    fun applyingToAJobTakenOfflineMeanwhileIsRefused() {
        val uid = seeker()
        val no = newPost("后厨厨师")
        val page = openDetail(no)
        // The job goes offline after the page has loaded, so the page still offers the button and
        // only the backend can refuse.
        server.reject("post", no, "信息不实")
        tap(page.binding.tvPost)
        waitFor("the refusal") { toast() == "职位已经下架" }
        assertEquals("报名职位", page.binding.tvPost.text.toString())
        assertNull(history("report", uid, no))
    }

    @Test
    fun favouriteTogglesAtTheBackend() {
        val uid = seeker()
        val no = newPost("餐厅服务员")
        val page = openDetail(no)
        tap(page.binding.ivCollect)
        waitFor("the favourite") { toast() == "收藏成功" }
        assertTrue(history("collect", uid, no) != null)
        // The second tap on the same icon must delete the record that the first tap created.
        tap(page.binding.ivCollect)
        waitFor("the favourite removed") { toast() == "已取消收藏" }
        assertNull(history("collect", uid, no))
    }

    @Test
    fun sharingToWeChatCountsTheShareAndSaysWeChatIsMissing() {
        seeker()
        val no = newPost("周末传菜员")
        val page = openDetail(no)
        tap(page.binding.ivShare)
        val card = page.window.decorView.findViewById<TextView>(R.id.tv_post_title)
        assertEquals("周末传菜员", card.text.toString())
        // Read before the share and counted as 0 when the field is absent, since a fresh copy may
        // have no count yet.
        val shares = synchronized(server.store) { server.store.posts[no]!!.get("sharenum")?.asInt ?: 0 }
        tap(page.window.decorView.findViewById(R.id.tv_wx))
        waitFor("the share") { toast() == "您还没有安装微信" }
        // The count must rise by one even though the WeChat client is missing.
        assertEquals(shares + 1, synchronized(server.store) { server.store.posts[no]!!.get("sharenum").asInt })
    }

    @Test
    fun reportOpensTheComplaintPageWhichDialsTheHotline() {
        seeker()
        val page = openDetail(newPost("餐厅服务员"))
        // The more button opens a menu, and the report entry lives in it.
        tap(page.binding.ivMore)
        tap(page.window.decorView.findViewById(R.id.tv_report))
        val report = open(waitForStart(page)) as ReportActivity
        assertTrue("举报投诉" in texts(report))
        tap(report.findViewById(R.id.ll_phone))
        val dial = waitForStart(report)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Only a dial intent is started, so nothing is actually called.
        assertEquals("tel:4000000000", dial.dataString)
    }

    @Test
    fun companyPageListsTheCompanysOpenJobs() {
        seeker()
        val no = newPost("后厨厨师")
        val page = openDetail(no)
        tap(page.binding.rlCompany)
        val company = open(waitForStart(page)) as CompanyInfo2Activity
        // The expected count comes from the store because every test adds online copies for the
        // same company; a fixed number would depend on which tests ran first.
        val open = synchronized(server.store) {
            val id = server.store.posts[no]!!.get("companyid").asString
            server.store.posts.values.filter { it.get("companyid").asString == id && it.get("status").asInt == 1 }.size
        }
        waitFor("the company's jobs") { "在招职位 · ${open}个" in texts(company) }
        val shown = texts(company)
        assertTrue(shown.toString(), "北京味来餐饮管理有限公司" in shown && shown.any { it in setOf("餐厅服务员", "后厨厨师", "周末传菜员") })
        // Titles of jobs from the other seeded employers must not appear on this company's page.
        assertFalse(shown.toString(), shown.any { it in setOf("快递配送员", "仓库分拣员", "Android开发工程师", "软件测试工程师") })
    }

    @Test
    fun jobLocationShowsTheMarkerAndNavigatesWithTheMapApp() {
        seeker()
        val page = openDetail(newPost("快递配送员"))
        tap(page.binding.tvNav)
        val map = open(waitForStart(page)) as CompanyLocationActivity
        // LatLng takes latitude first, unlike the stored "lon,lat" string.
        val marker = map.mBinding.mMapView.map.markers.single()
        assertEquals(LatLng(39.9087, 116.4590), marker.position)
        assertEquals("快递配送员", map.mBinding.tvTitle.text.toString())
        assertEquals("北京市朝阳区建国路56号", map.mBinding.tvAddress.text.toString())
        // without the map app the user is told to install it; with it, the route goes to the job
        tap(map.mBinding.tvNav)
        tapText(map, "高德地图")
        assertEquals("请先下载安装高德地图客户端", toast())
        // Registering the map app's package is what turns the install prompt into a route intent.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        tap(map.mBinding.tvNav)
        tapText(map, "高德地图")
        val route = waitForStart(map)
        assertEquals("com.autonavi.minimap", route.`package`)
        // The destination is the job's position, and Double printing drops the trailing zero:
        // 116.4590 appears as 116.459.
        assertTrue(route.dataString!!, route.dataString!!.contains("dlat=39.9087&dlon=116.459"))
    }

    @Test
    fun employerCanBeCalledOnlyAfterApplying() {
        seeker()
        val page = openDetail(newPost("仓库分拣员"))
        tap(page.binding.tvPhone)
        assertEquals("投递后才能拨打企业电话", toast())
        // Before applying, the phone button only shows a toast and starts nothing.
        assertNull(nextStarted(page))
        apply(page)
        tap(page.binding.tvPhone)
        val dial = waitForStart(page)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000002", dial.dataString)
    }

    @Test
    fun whoViewedMeListsTheEmployerWhoReadTheResumeAndOpensTheirJob() {
        val boss = signIn("2", "13800000002").get("token").asString
        val uid = seeker()
        val no = newPost("快递配送员")
        // The employer records that it viewed this seeker's resume for the job, which is what the
        // seeker's "who viewed me" list shows.
        backendPost("app/userPerson/addScan", boss, """{"userid":"$uid","postid":"$no"}""")
        val home = start(JoberMainActivity::class.java)
        tap(home.binding.tabLayout.getChildAt(1))
        val news = home.supportFragmentManager.fragments.filterIsInstance<JoberNewsFragment>().single()
        // Home tab 1 holds the news fragment, and its second inner tab holds SeeFragment.
        tap(news.binding.jnTab.getTitleView(1))
        val see = news.childFragmentManager.fragments.filterIsInstance<SeeFragment>().single().requireView()
        waitFor("the viewer") { texts(see).any { it.startsWith("查看了你的简历") } }
        assertTrue(texts(see).toString(), "北京速达物流有限公司" in texts(see))
        tap(viewWithText(see, "快递配送员")!!)
        val detail = waitForStart(home)
        assertEquals(PostInfoActivity::class.java.name, detail.component!!.className)
        // Tapping the viewed job must open its detail page with the same job number.
        assertEquals(no, detail.getStringExtra(Constant.POSTNO))
    }
}
