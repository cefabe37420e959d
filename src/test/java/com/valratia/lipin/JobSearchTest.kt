/*
 * Exercises the seeker's home and the search screens over the Beijing jobs from the server's seed
 * data. home() signs a seeker in and follows MainActivity's routing to JoberMainActivity. Tests
 * then click through to other screens, turn started intents into activities with open, and compare
 * the set of seed titles that a list shows against one of the district sets in the companion.
 * seedTitles maps rows by job number, so jobs that other tests add, even under the same titles,
 * never count. Constant's city codes and chosen categories, SPUtils preferences and the location
 * property are process-wide, and the tests set or reset what they rely on.
 */
package com.valratia.lipin

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.contrarywind.view.WheelView
import com.haibin.calendarview.CalendarView
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.common.AreaSelectActivity
import com.valratia.lipin.ui.activity.common.SelectPost2Activity
import com.valratia.lipin.ui.activity.enterprise.CompanyInfo2Activity
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.activity.jober.post.AreaPostActivity
import com.valratia.lipin.ui.activity.jober.post.EnterpriseActivity
import com.valratia.lipin.ui.activity.jober.post.JobFairActivity
import com.valratia.lipin.ui.activity.jober.post.NearActivity
import com.valratia.lipin.ui.activity.jober.post.PluralityActivity
import com.valratia.lipin.ui.activity.jober.post.PostAllActivity
import com.valratia.lipin.ui.activity.jober.post.PostSearchActivity
import com.valratia.lipin.ui.activity.jober.post.RecruitActivity
import com.valratia.lipin.ui.entity.jober.EnterpriseEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.JobFairCompanyEntity
import com.valratia.lipin.ui.fragment.jober.JobFairCompanyFragment
import com.valratia.lipin.ui.fragment.jober.JoberPost2Fragment
import com.valratia.lipin.utils.SPUtils
import me.jingbin.library.adapter.BaseByRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.a
import standin.backend.s

/** The seeker's home and job search on the seed's Beijing jobs. */
class JobSearchTest : AppTest() {

    companion object {
        /** The seed's jobs by district: 东城 110101, 朝阳 110105, 海淀 110108. */
        val DONGCHENG = setOf("餐厅服务员", "后厨厨师", "周末传菜员")
        /**
         * Each set is keyed by title. SEED joins all seven titles, and list checks compare whole
         * sets, so an extra seed title fails a check as surely as a missing one.
         */
        val CHAOYANG = setOf("快递配送员", "仓库分拣员")
        val HAIDIAN = setOf("Android开发工程师", "软件测试工程师")
        val SEED = DONGCHENG + CHAOYANG + HAIDIAN
    }

    /**
     * A seeker with a complete profile (and an avatar), routed by MainActivity to the seeker's home; without the
     * location permission unless [granted].
     */
    private fun home(granted: Boolean = false, before: (String) -> Unit = {}): JoberMainActivity {
        // Denying by default means the home screen does not locate the device and stays on the
        // chosen city.
        if (!granted) shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val uid = signInSeeker()
        // The avatar URL is served by the test server and is written before MainActivity reads the
        // profile.
        synchronized(server.store) { server.store.users[uid]!!.addProperty("imagehead", server.baseUrl + "files/head.png") }
        // Runs after sign-in with the new user's id but before any screen starts, so per-user
        // preferences can be seeded here.
        before(uid)
        val main = start(MainActivity::class.java)
        val intent = waitForStart(main)
        // MainActivity must route a complete seeker profile to the seeker's home; any other target
        // fails the test here.
        assertEquals(JoberMainActivity::class.java.name, intent.component!!.className)
        return open(intent) as JoberMainActivity
    }

    /**
     * Clicks the view with this id directly, with no search for a clickable ancestor.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** The clickable view (row, tag, cell) that shows [text] under [root]. */
    private fun rowOf(root: View, text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // fail throws, so the cast to Nothing only satisfies the type, and the message lists the
        // texts that were shown.
        var v: View = find(root) ?: fail("nothing shows $text: ${texts(root)}") as Nothing
        // Climbs to the nearest clickable ancestor. If there is none, it stops at the top view and
        // returns it even though that view is not clickable.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    /** The rows of a list (the app's adapter behind the list view). */
    private fun rows(list: RecyclerView): List<Any?> =
        (list.adapter as ConcatAdapter).adapters.filterIsInstance<BaseByRecyclerViewAdapter<*, *>>().single().data

    /** The seed's jobs (no to title): the store's first posts, one per job of the seed's employers. */
    private val seedJobs: Map<String, String> by lazy {
        synchronized(server.store) {
            // n is the total count of jobs across all seeded employers, 3 + 2 + 2 = 7 by the
            // companion sets. Taking the first n posts counts on the store yielding posts in the
            // order they were added, with the seed first.
            val n = server.store.seed.a("employers")!!.sumOf { it.asJsonObject.a("jobs")!!.size() }
            server.store.posts.values.take(n).associate { it.s("no") to it.s("title") }
        }
    }

    /** The seed jobs a job list holds (other tests add jobs of their own, some with the same titles). */
    private fun seedTitles(list: RecyclerView): Set<String> =
        rows(list).mapNotNull { seedJobs[(it as JobEntity).job?.no] }.toSet()

    private fun waitForTitles(what: String, list: () -> RecyclerView, expected: Set<String>) {
        // The whole set must match, so the wait keeps going while a list still shows stale or
        // extra seed jobs.
        waitFor(what) { seedTitles(list()) == expected }
    }

    /** The fragment of [pager]'s page [position] (FragmentPagerAdapter's tag). */
    private fun page(fragments: List<Fragment>, pager: ViewPager, position: Int): Fragment =
        fragments.first { it.tag == "android:switcher:${pager.id}:$position" }

    /**
     * single() fails unless the home holds exactly one JoberPost2Fragment.
     */
    private fun post(home: JoberMainActivity) = home.supportFragmentManager.fragments.filterIsInstance<JoberPost2Fragment>().single()

    /** The job list of the home's tab [position]. */
    private fun homeFeed(home: JoberMainActivity, position: Int = 0): RecyclerView {
        val post = post(home)
        // Each tab's page is a child fragment of the post fragment, and its list is found under
        // its own view.
        return page(post.childFragmentManager.fragments, post.binding.jpPager, position).requireView().findViewById(R.id.ph_recycler)
    }

    private fun search(activity: Activity, text: String) {
        val box = activity.findViewById<EditText>(R.id.et_search)
        box.setText(text)
        // Fires the editor action as the keyboard's search key would, so the screen's own listener
        // runs the search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun homeFeedListsTheCityJobsAndTheBenefitFilterNarrowsThem() {
        val home = home()
        assertEquals("北京市", post(home).binding.tvCity.text.toString())
        waitForTitles("the Beijing jobs", { homeFeed(home) }, SEED)

        home.click(R.id.tv_filter)
        // The filter popup's content is found from the root view and taken as the parent of its
        // recycler.
        val popup = home.window.decorView.rootView.findViewById<View>(R.id.pf_recycler).parent as View
        waitFor("the benefit options") { texts(popup).contains("五险一金") }
        rowOf(popup, "五险一金").performClick()
        rowOf(popup, "确定").performClick()
        // Of the seven seed jobs, only 后厨厨师, 快递配送员 and both 海淀 jobs offer 五险一金.
        waitForTitles("the jobs with 五险一金", { homeFeed(home) }, setOf("后厨厨师", "快递配送员") + HAIDIAN)
    }

    @Test
    fun aSavedCategoryIsAHomeTabListingOnlyThatCategory() {
        // Saved categories are stored per user under Constant.POSTLIST + "-" + uid in the
        // Constant.POSTTABLE file, as a JSON list of id and name. The home reads them to build its
        // tabs after "热门".
        val home = home { uid ->
            SPUtils.put(app, Constant.POSTLIST + "-" + uid, """[{"id":"220","name":"快递员"}]""", Constant.POSTTABLE)
        }
        assertEquals(listOf("热门", "快递员"), texts(post(home).binding.jpTab))
        rowOf(post(home).binding.jpTab, "快递员").performClick()
        // Tab 1 is the saved category, so its list must hold only the seed's courier job.
        waitForTitles("the courier jobs", { homeFeed(home, 1) }, setOf("快递配送员"))
    }

    @Test
    fun choosingCategoriesSavesThemAndRebuildsTheHomeTabs() {
        val home = home()
        home.click(R.id.jp_add)
        val intent = waitForStart(home)
        val select = open(intent) as SelectPost2Activity
        waitFor("the category tree") { texts(select).contains("物流") }
        rowOf(select.window.decorView, "物流").performClick()
        waitFor("the courier categories") { texts(select.findViewById<View>(R.id.s_recycler)).contains("快递员") }
        rowOf(select.findViewById(R.id.s_recycler), "快递员").performClick()
        // The counter shows how many categories are chosen, 1 after a single pick.
        assertEquals("1", select.findViewById<TextView>(R.id.tv_num).text.toString())
        select.click(R.id.tv_save)
        assertTrue(select.isFinishing)
        // The save is read back under Constant.userId, which must equal the signed-in seeker's id
        // for the key to match the one that the home reads.
        val saved = SPUtils.get(app, Constant.POSTLIST + "-" + Constant.userId, "", Constant.POSTTABLE) as String
        assertTrue(saved, saved.contains("\"220\""))

        // Hands the home the result (code 1) that the closed screen would return, so the home
        // rebuilds its tabs from the saved list.
        shadowOf(home).receiveResult(intent, 1, null)
        waitFor("the new tab") { texts(post(home).binding.jpTab) == listOf("热门", "快递员") }
    }

    @Test
    fun atMostFiveCategoriesCanBeChosen() {
        val home = home()
        home.click(R.id.jp_add)
        val select = open(waitForStart(home)) as SelectPost2Activity
        waitFor("the category tree") { texts(select).contains("餐饮") }
        val right = select.findViewById<View>(R.id.s_recycler)
        val count = select.findViewById<TextView>(R.id.tv_num)
        var chosen = 0
        // Three picks from 餐饮 and two from 物流 make five. Each pick waits for the counter to reach
        // chosen + 1 before the next, so the picks never overlap.
        for ((group, names) in listOf("餐饮" to listOf("服务员", "传菜员", "厨师"), "物流" to listOf("快递员", "分拣员"))) {
            rowOf(select.findViewById(R.id.f_recycler), group).performClick()
            waitFor("the categories of $group") { texts(right).contains(names[0]) }
            for (name in names) {
                rowOf(right, name).performClick()
                waitFor("$name chosen") { count.text.toString() == (chosen + 1).toString() }
                chosen++
            }
        }
        rowOf(select.findViewById(R.id.f_recycler), "技术").performClick()
        waitFor("the technical categories") { texts(right).contains("Android开发") }
        rowOf(right, "Android开发").performClick()
        // A sixth pick is refused with a toast, and both the counter and Constant.selectList stay
        // at 5.
        waitFor("the limit message") { toast() == "最多选择5个" }
        assertEquals("5", count.text.toString())
        assertEquals(5, Constant.selectList.size)
    }

    /** Runs [block] with the location permission granted and the device at [latLng] (the location stand-in's setting). */
    private fun located(latLng: String, block: () -> Unit) {
        // The property holds "latitude,longitude". The finally block clears it and denies the
        // permission again, even when the block fails, so later tests in the same process see no
        // located device.
        System.setProperty("lipin.location", latLng)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        try {
            block()
        } finally {
            System.clearProperty("lipin.location")
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    @Test
    fun theLocatedDistrictIsTheHomeCityAndItsJobsAreListed() = located("39.9834,116.3162") {
        val home = home(granted = true)
        waitFor("the located district") { post(home).binding.tvCity.text.toString() == "海淀区" }
        assertEquals("110108", Constant.cityNowCode)
        waitForTitles("the jobs of 海淀区", { homeFeed(home) }, HAIDIAN)
    }

    @Test
    fun choosingADistrictShowsItAndReloadsTheFeedForIt() {
        val home = home()
        waitForTitles("the Beijing jobs", { homeFeed(home) }, SEED)
        post(home).binding.tvCity.performClick()
        val area = open(waitForStart(home)) as AreaSelectActivity
        rowOf(area.findViewById(R.id.d_recycler), "朝阳区").performClick()
        assertTrue(area.isFinishing)
        // Picking a district writes its code, 110105 for 朝阳区, into Constant.cityCode before the
        // screen closes.
        assertEquals("110105", Constant.cityCode)
        waitFor("the district name") { post(home).binding.tvCity.text.toString() == "朝阳区" }
        waitForTitles("the jobs of 朝阳区", { homeFeed(home) }, CHAOYANG)
    }

    @Test
    fun districtChoiceOpensBeforeAnyCityIsKnown() {
        // An empty city code must not stop the picker from opening; rowOf fails if the province
        // list lacks 北京市.
        Constant.cityCode = ""
        val area = start(AreaSelectActivity::class.java)
        rowOf(area.findViewById(R.id.p_recycler), "北京市")
    }

    @Test
    fun keywordSearchKeepsHistoryAndListsMatchingJobs() {
        val home = home()
        home.click(R.id.tv_search)
        val searchIntent = waitForStart(home)
        val searching = open(searchIntent) as PostSearchActivity
        // A query of only spaces counts as empty and starts no search.
        search(searching, "  ")
        waitFor("the empty-search message") { toast() == "请输入搜索内容" }

        search(searching, "快递")
        val results = waitForStart(searching)
        // The query reaches the results screen as the Constant.CONTENT extra.
        assertEquals("快递", results.getStringExtra(Constant.CONTENT))
        val all = open(results) as PostAllActivity
        waitForTitles("the matching jobs", { all.findViewById(R.id.pa_recycler) }, setOf("快递配送员"))

        // Opening search again shows the earlier query as a history tag, and tapping the tag
        // searches with the same text.
        val again = open(searchIntent) as PostSearchActivity
        rowOf(again.findViewById(R.id.ps_tag), "快递").performClick()
        assertEquals("快递", waitForStart(again).getStringExtra(Constant.CONTENT))
    }

    @Test
    fun allJobsByCategoryListOnlyThatCategory() {
        val home = home()
        home.click(R.id.ll_all)
        val select = open(waitForStart(home)) as SelectPost2Activity
        waitFor("the category tree") { texts(select).contains("技术") }
        rowOf(select.window.decorView, "技术").performClick()
        waitFor("the technical categories") { texts(select.findViewById<View>(R.id.s_recycler)).contains("测试工程师") }
        rowOf(select.findViewById(R.id.s_recycler), "测试工程师").performClick()
        // Choosing a category from this entry opens the full list directly, labelled with the
        // category.
        val all = open(waitForStart(select)) as PostAllActivity
        assertEquals("测试工程师", all.findViewById<TextView>(R.id.cbPost).text.toString())
        waitForTitles("the testing jobs", { all.findViewById(R.id.pa_recycler) }, setOf("软件测试工程师"))
    }

    @Test
    fun allJobsDistrictPickerOffersTheWholeCityOnceAndNarrowsToTheDistrict() {
        val home = home()
        home.click(R.id.tv_search)
        val searching = open(waitForStart(home)) as PostSearchActivity
        // "员" is contained only in the four seed titles that end with it, so endsWith picks the
        // same four as the search does.
        search(searching, "员")
        val all = open(waitForStart(searching)) as PostAllActivity
        val list = { all.findViewById<RecyclerView>(R.id.pa_recycler) }
        waitForTitles("the matching jobs", list, SEED.filter { it.endsWith("员") }.toSet())
        fun districts(): List<Any?> {
            pickerReady()
            // Each call opens the district picker and returns the rows on its first wheel.
            all.click(R.id.cbArea)
            val wheel = ShadowDialog.getLatestDialog().window!!.decorView.findViewById<WheelView>(R.id.options1)
            return (0 until wheel.adapter!!.getItemsCount()).map { wheel.adapter!!.getItem(it) }
        }
        // The picker is opened, dismissed and opened again, so the count of "不限" below checks that
        // reopening adds no second whole-city row.
        districts()
        ShadowDialog.getLatestDialog().dismiss()
        val rows = districts()
        assertEquals(1, rows.count { it == "不限" })
        pick(rows.indexOf("朝阳区"))
        assertEquals("朝阳区", all.findViewById<TextView>(R.id.cbArea).text.toString())
        waitForTitles("the jobs of 朝阳区", list, CHAOYANG)
    }

    @Test
    fun nearMeListsTheJobsOfTheLocatedDistrictWithTheirDistance() {
        val home = home()
        home.click(R.id.ll_near)
        val intent = waitForStart(home)
        val denied = open(intent) as NearActivity
        // Without the permission, the near screen shows its ll prompt instead of a list.
        assertEquals(View.VISIBLE, denied.findViewById<View>(R.id.ll).visibility)

        located("39.9087,116.4590") {
            // The same intent is opened again inside located, now with a position in 朝阳区.
            val near = open(intent) as NearActivity
            waitForTitles("the jobs of 朝阳区", { near.findViewById(R.id.near_recycler) }, CHAOYANG)
            // Distances are shown as texts ending in "km".
            waitFor("the distances") { texts(near).any { it.endsWith("km") } }
        }
    }

    @Test
    fun companiesListTheSeedCompaniesAndOpenTheChosenOne() {
        val home = home()
        home.click(R.id.ll_enterprise)
        val companies = open(waitForStart(home)) as EnterpriseActivity
        val list = companies.findViewById<RecyclerView>(R.id.recycler)
        waitFor("the companies") {
            rows(list).map { (it as EnterpriseEntity).company?.companyName }
                .containsAll(listOf("北京味来餐饮管理有限公司", "北京速达物流有限公司", "北京码上科技有限公司"))
        }
        // Lets the list finish laying out before a row is clicked.
        settle()
        rowOf(list, "北京速达物流有限公司").performClick()
        val info = waitForStart(companies)
        assertEquals(CompanyInfo2Activity::class.java.name, info.component!!.className)
        // The chosen company reaches its page as JSON under Constant.JSON.
        assertTrue(info.getStringExtra(Constant.JSON)!!.contains("北京速达物流有限公司"))
    }

    @Test
    fun urgentJobsHaveATabPerModuleListingItsWellScoredJobs() {
        val home = home()
        home.click(R.id.ll_recruit)
        val recruit = open(waitForStart(home)) as RecruitActivity
        waitFor("the module tabs") { texts(recruit).containsAll(listOf("服务员", "快递员")) }
        val pager = recruit.findViewById<ViewPager>(R.id.recruit_pager)
        val first = { page(recruit.supportFragmentManager.fragments, pager, 0).requireView().findViewById<RecyclerView>(R.id.ph_recycler) }
        // Page 0 is the first module tab, and among the seed it lists only 餐厅服务员.
        waitForTitles("the urgent waiter jobs", first, setOf("餐厅服务员"))
    }

    @Test
    fun partTimeJobsListOnlyPartTimeJobs() {
        val home = home()
        home.click(R.id.ll_plurality)
        // Built with a controller rather than open, so that recreate() can rebuild the screen
        // below.
        val screen = Robolectric.buildActivity(PluralityActivity::class.java, waitForStart(home)).setup()
        fun partTimeJobsShow(part: PluralityActivity) {
            waitFor("the tabs") { texts(part).containsAll(listOf("推荐", "传菜员")) }
            val pager = part.findViewById<ViewPager>(R.id.plurality_pager)
            val first = { page(part.supportFragmentManager.fragments, pager, 0).requireView().findViewById<RecyclerView>(R.id.ph_recycler) }
            // Only these two seed jobs are part-time.
            waitForTitles("the part-time jobs", first, setOf("周末传菜员", "仓库分拣员"))
        }
        partTimeJobsShow(screen.get())
        // the system recreates the screen (rotation, process restore): the restored tab keeps its list
        partTimeJobsShow(screen.recreate().get())
    }

    @Test
    fun sameCityJobsListTheCityAndTodaysHiring() {
        val home = home()
        home.click(R.id.rl_area)
        val screen = Robolectric.buildActivity(AreaPostActivity::class.java, waitForStart(home)).setup()
        val area = screen.get()
        val pager = area.findViewById<ViewPager>(R.id.pager)
        val hot = { page(area.supportFragmentManager.fragments, pager, 0).requireView() }
        val list = { hot().findViewById<RecyclerView>(R.id.ph_recycler) }
        waitForTitles("the city's jobs", list, SEED)
        // The current row list is kept so that its identity can show a new answer arriving.
        val latest = rows(list())
        hot().findViewById<View>(R.id.tv_plate).performClick()
        // Both lists hold the same seed jobs, so only a different list object proves the tab
        // reloaded after the tap.
        waitFor("today's hiring (a new answer)") { rows(list()) !== latest && seedTitles(list()) == SEED }
        assertTrue(hot().findViewById<View>(R.id.tv_plate).isSelected)
        // the system recreates the screen (rotation, process restore): the restored tab is still the city's
        val again = screen.recreate().get()
        waitFor("the restored city tab") {
            // After recreation, the restored tab 0 must still be the city's tab, whose plate reads
            // "今日在招".
            page(again.supportFragmentManager.fragments, again.findViewById(R.id.pager), 0).view?.findViewById<TextView>(R.id.tv_plate)?.text == "今日在招"
        }
    }

    @Test
    fun jobFairCalendarMarksFairDaysAndShowsTheChosenFair() {
        val home = home()
        home.click(R.id.rl_day)
        val fairs = open(waitForStart(home)) as JobFairActivity
        // The empty view shows once the answer for today arrives with no fair.
        waitFor("today's answer") { fairs.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }
        // The first fair in 东城 (110101) supplies the day to look for, as a startdate split on "-".
        val day = synchronized(server.store) { server.store.fairs.first { it.s("adcode") == "110101" }.s("startdate") }
        val calendar = fairs.findViewById<CalendarView>(R.id.calendarView)
        // The year is dropped, keeping month and day; a startdate of month 5, day 12 gives month =
        // 5 and date = 12.
        val (month, date) = day.split("-").drop(1).map { it.toInt() }
        // One swipe moves one month ahead, so this only finds fairs in the current or the next
        // month.
        if (month != java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1) swipeLeft(calendar)
        waitFor("the fair day marked") { markedDay(calendar, date) != null }
        markedDay(calendar, date)!!.performClick()
        waitFor("the fair") { texts(fairs).contains("东城区春季招聘会") }
        rowOf(fairs.window.decorView, "参与企业").performClick()
        val companies = fairs.supportFragmentManager.fragments.filterIsInstance<JobFairCompanyFragment>().single().binding.recycler
        waitFor("the fair's companies") {
            rows(companies).map { (it as JobFairCompanyEntity).company?.companyName } == listOf("北京味来餐饮管理有限公司", "北京速达物流有限公司")
        }
    }

    /** The calendar cell of day [date] of the shown month when it carries a mark. */
    private fun markedDay(calendar: ViewGroup, date: Int): TextView? =
        (1 until calendar.childCount).map { calendar.getChildAt(it) as ViewGroup }.filter { it.isShown }
            .flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) as TextView } }
            .dropWhile { it.text != "1" }.firstOrNull { it.text == date.toString() && it.compoundDrawables[3] != null }

    /** A finger swipe to the left over [view] (the next page). */
    private fun swipeLeft(view: View) {
        // All three events share one down time.
        val t = SystemClock.uptimeMillis()
        for ((i, a) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            // Events are 20 ms apart and move x from 300 to 160 to 20 at y = 40, a 280-pixel drag
            // to the left.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, a, 300f - i * 140f, 40f, 0))
        }
    }
}
