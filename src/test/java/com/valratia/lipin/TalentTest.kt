package com.valratia.lipin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lxj.xpopup.core.BasePopupView
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.boss.BossMainActivity
import com.valratia.lipin.ui.activity.boss.post.TalentDetailActivity
import com.valratia.lipin.ui.activity.boss.post.TalentSearchActivity
import com.valratia.lipin.ui.activity.chat.ChatActivity
import com.valratia.lipin.ui.fragment.boss.BossTalentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The employer's talent search: the pool per post, the search with its filters, a talent's detail. */
class TalentTest : AppTest() {

    /**
     * Set by employer() and used by post(); reading it before employer() runs throws.
     */
    private lateinit var token: String

    private fun employer() {
        token = signInEmployer().get("token").asString
    }

    /** An online post of the employer in category [category] (as the app's publish sends it, approved by the operator). */
    private fun post(title: String, category: String) {
        val body = JsonObject().apply {
            addProperty("title", title); addProperty("workaddress", "北京市朝阳区建国路1号"); addProperty("postarea", "110105")
            addProperty("adcode", "110105"); addProperty("createtype", 4)
            // The label ids go as a JSON array inside a string field; the second id is the
            // category that the pool and the search match seekers against.
            addProperty("worklableids", """["185","$category","177","132","101","138","191","189"]""")
        }
        backendPost("jobManageApi/postPostrelease", token, body.toString())
        // The last stored post with this title is approved through the server so it counts as
        // online; the store is read under its lock.
        server.approve("post", synchronized(server.store) { server.store.posts.values.last { it.get("title").asString == title }.get("no").asString })
    }

    /** A job seeker who saved a resume (as the app's resume screens save it) with one intention for [category] in Chaoyang. */
    private fun seeker(name: String, category: String, sex: String = "140", edu: String = "106", birthday: String = "1995-06-01"): String {
        val phone = newPhone()
        backendGet("app/loginApp/getVerficationCode?mobile=$phone&type=2")
        val data = backendGet("app/loginApp/userSms?phone=$phone&auth=${server.verificationCode(phone, "2")}&type=1").getAsJsonObject("data")
        val intention = JsonArray().apply {
            add(JsonObject().apply {
                addProperty("postId", category); addProperty("adcode", "110105"); addProperty("salary", "3K-5K")
                addProperty("minSalaryId", "143"); addProperty("maxSalaryId", "154")
            })
        }
        val body = JsonObject().apply {
            add("lipinUser", JsonObject().apply {
                addProperty("name", name); addProperty("sex", sex); addProperty("education", edu); addProperty("birthday", birthday)
            })
            add("lipinUserVitae", JsonObject().apply {
                // jobintention is sent as a JSON string holding the one-intention array, not as a
                // nested array.
                addProperty("name", name); addProperty("state", "128"); addProperty("jobintention", intention.toString())
                addProperty("joinworktime", "2018-07-01T00:00:00")
            })
        }
        backendPost("app/userPerson/modifyUserInfo", data.get("token").asString, body.toString())
        return data.getAsJsonObject("loginPerson").get("userid").asString
    }

    /** Clicks [v] or its nearest ancestor that listens for clicks, as a tap on it would. */
    private fun tap(v: View) {
        var c = v
        // Climbs until a view has a click listener or the root is reached; when no ancestor
        // listens, the topmost view is clicked and nothing reacts.
        while (!c.hasOnClickListeners() && c.parent is View) c = c.parent as View
        c.performClick()
        settle(300)
    }

    private fun popup(a: Activity): View {
        layout(a)
        val decor = a.window.decorView as ViewGroup
        // Searches the decor's children from last to first, so the most recently added popup is
        // returned.
        return (decor.childCount - 1 downTo 0).map { decor.getChildAt(it) }.first { it is BasePopupView }
    }

    private fun row(v: View): View {
        var c = v
        // Climbs to the direct child of the RecyclerView, the whole list item; the view must lie
        // inside a RecyclerView.
        while (c.parent !is RecyclerView) c = c.parent as View
        return c
    }

    /** Searches talent for the post category named [post] as the user types it and taps search. */
    private fun search(post: String): TalentSearchActivity {
        val search = start(TalentSearchActivity::class.java)
        search.findViewById<EditText>(R.id.et_post).setText(post)
        search.findViewById<View>(R.id.tv_search).performClick()
        return search
    }

    /**
     * Returns a lambda rather than the view, so each wait looks up the recycler afresh.
     */
    private fun results(search: Activity) = { search.findViewById<View>(R.id.recycler) }

    @Test
    fun talentPoolHasATabPerOnlinePostListingSeekersWhoWantThatJob() {
        seeker("郝玉", "246")
        seeker("栾平", "228")
        employer()
        post("住家保姆", "246")
        val home = open(waitForStart(start(MainActivity::class.java))) as BossMainActivity
        tap(waitText(home, "人才库"))
        val talent = home.supportFragmentManager.fragments.first { it is BossTalentFragment } as BossTalentFragment
        waitText(home, "住家保姆") { talent.requireView() }
        // The current tab's page is read lazily, since the pager's fragment view exists only once
        // the post's tab has appeared.
        val page = {
            val pager = talent.requireView().findViewById<ViewPager>(R.id.viewPager)
            (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem).requireView()
        }
        val row = waitText(home, "郝女士", page)
        // A seeker whose intention is in another category than the post's must not be listed.
        assertNull(shows(home, "栾女士", page))
        // The 3000-5000 in the row comes from the seeker's 3K-5K salary intention.
        assertTrue(texts(row(row)).contains("-- | 保姆 | 3000-5000"))
        tap(talent.requireView().findViewById(R.id.iv_search))
        assertEquals(TalentSearchActivity::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun searchByPostThenNarrowedBySexAndEducation() {
        // Three seekers share category 245. Two of them differ from the first only in sex or in
        // education; the fourth has category 246 and must never appear.
        seeker("窦兰", "245", sex = "140", edu = "106")
        seeker("龚磊", "245", sex = "139", edu = "106")
        seeker("褚芳", "245", sex = "140", edu = "105")
        seeker("桂香", "246", sex = "140", edu = "106")
        employer()
        val search = search("保洁员")
        listOf("窦女士", "龚先生", "褚女士").forEach { waitText(search, it, results(search)) }
        assertNull(shows(search, "桂女士", results(search)))
        search.findViewById<View>(R.id.cbMore).performClick()
        val more = popup(search)
        tap(find(more.findViewById(R.id.sex_recycler), "女")!!)
        tap(find(more.findViewById(R.id.education_recycler), "本科")!!)
        tap(more.findViewById(R.id.tv_sure))
        // The wait is on the removed row, because the kept rows were already shown before
        // filtering.
        waitFor("the filtered list") { shows(search, "龚先生", results(search)) == null }
        assertTrue(shows(search, "窦女士", results(search)) != null)
        assertNull(shows(search, "褚女士", results(search)))
    }

    @Test
    fun ageFilterChecksItsBoundsAndKeepsSeekersOfThoseAges() {
        seeker("柏青", "237", birthday = "1995-06-01")
        // A birth year of this year minus 19 makes this seeker 18 or 19, below the minimum of 25
        // set later; the fixed 1995 birthday must fall within 25 to 35 for the last assertion.
        seeker("靳一", "237", birthday = (java.util.Calendar.getInstance()[java.util.Calendar.YEAR] - 19).toString() + "-03-01")
        employer()
        val search = search("测试工程师")
        waitText(search, "靳女士", results(search))
        search.findViewById<View>(R.id.cbAge).performClick()
        val age = popup(search)
        age.findViewById<EditText>(R.id.et_min).setText("15")
        age.findViewById<EditText>(R.id.et_max).setText("35")
        tap(age.findViewById(R.id.tv_sure))
        // A minimum of 15 is refused with a toast and the popup stays open, so the same popup is
        // edited and confirmed again.
        assertEquals("最小值不可小于16", toast())
        age.findViewById<EditText>(R.id.et_min).setText("25")
        tap(age.findViewById(R.id.tv_sure))
        waitFor("the filtered list") { shows(search, "靳女士", results(search)) == null }
        assertTrue(shows(search, "柏女士", results(search)) != null)
    }

    @Test
    fun talentDetailShowsTheResumeSimilarTalentsAndOffersChatAndCall() {
        val uid = seeker("蔺芳", "234")
        seeker("逯明", "234", sex = "139")
        employer()
        val search = search("Android开发")
        tap(waitText(search, "蔺女士", results(search)))
        val detail = open(waitForStart(search)) as TalentDetailActivity
        waitText(detail, "3000-5000元")
        assertEquals("离职-随时到岗", detail.mBinding.tvStatus.text.toString())
        assertEquals("0个", detail.mBinding.tvReportNum.text.toString())
        val similar = { detail.mBinding.recycler }
        waitText(detail, "逯先生", similar)
        // The similar-talent list leaves out the talent being viewed.
        assertNull(shows(detail, "蔺女士", similar))
        tap(detail.mBinding.tvChat)
        val chat = waitForStart(detail)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat target is the seeker's user id prefixed with lpj, opened with TYPE 4.
        assertEquals("lpj$uid", chat.getStringExtra(Constant.IMID))
        assertEquals(4, chat.getIntExtra(Constant.TYPE, 0))
        tap(detail.mBinding.tvDial)
        val dial = waitForStart(detail)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the phone stored for the seeker.
        assertEquals("tel:" + synchronized(server.store) { server.store.users[uid]!!.get("phone").asString }, dial.data.toString())
    }

    @Test
    fun areaChoiceIsLimitedToTheCompanyDistrictWithoutAWiderMembership() {
        employer()
        val search = start(TalentSearchActivity::class.java)
        tap(search.findViewById(R.id.tv_city))
        // Without a wider membership, tapping the city is refused by a toast, the city stays on
        // the company's district, and no area screen is started.
        waitFor("the refusal") { toast() == "当前会员等级仅支持查看此区域" }
        assertTrue(search.findViewById<TextView>(R.id.tv_city).text.contains("朝阳区"))
        assertNull(nextStarted(search))
    }
}
