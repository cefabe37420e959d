/*
 * Checks the app's helper functions and small components against known inputs: texts built from
 * dictionary labels for salaries, posts and users, date and elapsed-time formatting,
 * adcode-to-city lookups, the exposure button of a bound Post2Adapter row, and insert, update and
 * delete through ImViewModel. Helpers that read Constant's dictionary and city lists need
 * dictionaries first, which signs a user in and runs the app's start screen to fill them. The
 * tests that change process-wide state, the default time zone or Constant's refresh config, set it
 * back afterwards.
 */
package com.valratia.lipin

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import com.valratia.lipin.common.Constant
import com.valratia.lipin.db.room.ImEntity
import com.valratia.lipin.db.room.ImViewModel
import com.valratia.lipin.ui.adapter.boss.Post2Adapter
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.ui.entity.login.LipinUserEntity
import com.valratia.lipin.utils.calculateTimeInterval
import com.valratia.lipin.utils.calculateWorkYearsCalendar
import com.valratia.lipin.utils.getAdCode
import com.valratia.lipin.utils.getBenefitList
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getCityCCode
import com.valratia.lipin.utils.getCityPCode
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getMDServerTime
import com.valratia.lipin.utils.getPostInfo
import com.valratia.lipin.utils.getSalaryDes
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.getUserDes
import com.valratia.lipin.utils.getYMDHMServerTime
import com.valratia.lipin.utils.getYMDHMTime
import com.valratia.lipin.utils.getYMServerTime
import com.valratia.lipin.utils.timeConversion
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The rules the jobs rest on: texts built from dictionary labels, dates, cities, the exposure button of the
 * employer's post list, and the chat-name cache in Room.
 */
class RulesTest : AppTest() {

    /** The dictionary and the city list, loaded the way the app loads them at start (MainActivity, then the next screen). */
    private fun dictionaries() {
        // If both lists are already filled, for instance by an earlier test in the same process,
        // the sign-in and start are skipped.
        if (Constant.minSalaryList.isEmpty() || Constant.cityData.isEmpty()) {
            signIn("1")
            open(waitForStart(start(MainActivity::class.java)))
        }
    }

    /** [hoursAgo] before now, as the backend writes times (GMT+8, 'T' form). */
    private fun serverTime(hoursAgo: Double): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT+8") }
            .format(Date(System.currentTimeMillis() - (hoursAgo * 3_600_000).toLong()))

    @Test
    fun salaryAndLabelTextsComeFromTheDictionary() {
        dictionaries()
        // 全职, 3K, 5K, 元/月
        assertEquals("3000-5000元/月", getSalaryDetail("[\"185\",\"143\",\"154\",\"191\"]"))
        // type = 1 gives the same range in the short K form instead of whole yuan.
        assertEquals("3K-5K元/月", getSalaryDes("[\"185\",\"143\",\"154\",\"191\"]", type = 1))
        // 兼职 with a part price takes the price; without one, the minimum alone; no salary labels: 面议
        assertEquals("150元/天", getSalaryDetail("[\"186\",\"142\",\"192\"]", "150"))
        assertEquals("2000元/天", getSalaryDetail("[\"186\",\"142\",\"192\"]", ""))
        assertEquals("面议", getSalaryDetail("[\"185\"]", "150"))
        // 服务员, 1-3年, min age 20, max age 40, 全职, 本科, 男, 周结
        val labels = "[\"211\",\"134\",\"163\",\"172\",\"185\",\"106\",\"139\",\"188\"]"
        // getLabelDes picks one field by index; each index listed maps in order to the expected
        // text, so a shifted index shows up as a mismatch.
        assertEquals(
            listOf("服务员", "1-3年", "20", "40", "全职", "本科", "男"),
            listOf(1, 2, 3, 4, 6, 8, 11).map { getLabelDes(labels, it) }
        )
        // getPostInfo joins the work type, the pay cycle and the given view count with " | ".
        assertEquals("全职 | 周结 | 浏览12", getPostInfo(labels, "12"))
        // Benefit ids turn into entries whose names are the benefit texts, in the order given.
        assertEquals(listOf("五险一金", "双休"), getBenefitList("[\"180\",\"177\"]").map { it.name })
    }

    @Test
    fun agesAndWorkYearsCountWholeYears() {
        dictionaries()
        // The birthday is 25 years ago plus one day, so this year's birthday is still to come and
        // the age must be 24: a year counts only once complete.
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -25); add(Calendar.DAY_OF_MONTH, 1) }
        val user = Gson().fromJson(
            "{\"sex\":\"139\",\"birthday\":\"%tF\",\"education\":\"106\"}".format(birthday), LipinUserEntity::class.java
        )
        assertEquals("男 24岁 本科", getUserDes(user))
        val now = Calendar.getInstance()
        val y = now.get(Calendar.YEAR)
        val m = now.get(Calendar.MONTH) + 1
        // A start in this month three years ago counts 3 years; a start one month later counts
        // only 2, since the third year is not yet full; a start next year counts 0, not a negative
        // number.
        assertEquals(3, calculateWorkYearsCalendar(y - 3, m))
        val nextMonth = Calendar.getInstance().apply { add(Calendar.YEAR, -3); add(Calendar.MONTH, 1) }
        assertEquals(2, calculateWorkYearsCalendar(nextMonth.get(Calendar.YEAR), nextMonth.get(Calendar.MONTH) + 1))
        assertEquals(0, calculateWorkYearsCalendar(y + 1, m))
    }

    @Test
    fun serverTimesAreShownInLocalTimeAndAsAgo() {
        val zone = TimeZone.getDefault()
        // UTC as the default zone makes the expected texts fixed; finally puts the original zone
        // back for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // Server strings are read as GMT+8, so 08:09 there is 00:09 UTC the same day.
            assertEquals("2024-03-05 00:09", getYMDHMServerTime("2024-03-05T08:09:10"))
            // 07:09 GMT+8 on the 5th is 23:09 UTC on the 4th, so the day shown is the 4th.
            assertEquals("03月04日", getMDServerTime("2024-03-05T07:09:10", 2))
            assertEquals("2024-03", "2024-03-05T08:09:10".getYMServerTime())
            // With an end time the end is shown in local time, 10:00 GMT+8 on the 6th being 02:00
            // UTC; an empty end falls back to the start.
            assertEquals("2024-03-06 02:00", getYMDHMTime("2024-03-05T08:09:10", "2024-03-06T10:00:00"))
            assertEquals("2024-03-05 00:09", getYMDHMTime("2024-03-05T08:09:10", ""))
        } finally {
            TimeZone.setDefault(zone)
        }
        // A time just ahead of now counts as the newest case; the other cases sit one second past
        // a whole unit so that they cannot fall below it, and 45 days counts as one month, 400 as
        // one year.
        val now = System.currentTimeMillis()
        val minute = 60_000L
        val day = 24 * 60 * minute
        assertEquals(
            listOf("刚刚", "5分钟前", "3小时前", "2天前", "1个月前", "1年前"),
            listOf(now + minute, now - 5 * minute - 1000, now - 3 * 60 * minute - 1000, now - 2 * day - 1000, now - 45 * day, now - 400 * day)
                .map { calculateTimeInterval(it) }
        )
        // 90,061,000 ms is 25 h 1 min 1 s, shown as 01:01:01: whole days drop out of the hour
        // field.
        assertEquals("01:01:01", timeConversion(90_061_000))
    }

    @Test
    fun cityNamesComeFromAdcodes() {
        dictionaries()
        // The second argument selects the form: district only by default, the full
        // province-city-district name, city and district joined by a dash, or the city alone;
        // unknown codes give an empty string.
        assertEquals("历下区", getCity("370102"))
        assertEquals("山东省济南市历下区", getCity("370102", 2))
        assertEquals("济南市—历下区", getCity("370102", 3))
        assertEquals("济南市", getCity("370102", 4))
        assertEquals("370000" to "370100", getCityPCode("370102") to getCityCCode("370102"))
        assertEquals("", getCity("999999"))
        // getAdCode keeps the first four digits of a city code.
        assertEquals("3701", getAdCode("370100"))
    }

    /** Binds one post of the employer's online list (type 1) as the post list does and returns its row. */
    private fun postRow(post: JobInfoEntity): View {
        // mType 1 selects the online-list behaviour that the exposure checks need.
        val adapter = Post2Adapter().apply { mType = 1 }
        // The parent gets the app's theme so the row's themed attributes resolve when it is
        // inflated.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.Theme_Lipin)), 0)
        adapter.setNewData(mutableListOf(JobEntity(postrelease = post)))
        adapter.onBindViewHolder(holder, 0)
        // Timers started by binding are cancelled so none keeps running after the row is returned.
        adapter.cancelAllTimers()
        return holder.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun exposureButtonFollowsTheRefreshConfig() {
        // As the post list keeps the backend's refresh config: exposure all day, 3 a day, 1 hour apart, lasting 24 hours.
        val kept = listOf(Constant.refreshStartTime, Constant.refreshEndTime, Constant.refreshNum, Constant.refreshTime, Constant.exporeTime)
        Constant.refreshStartTime = "00:00:00"
        Constant.refreshEndTime = "23:59:59"
        Constant.refreshNum = 3
        Constant.refreshTime = "1"
        Constant.exporeTime = "24"
        // Refreshed 0.2 h, that is 12 minutes, ago with a 1-hour gap required: still charging, so
        // the button is off.
        val charging = postRow(JobInfoEntity(refreshtime = serverTime(0.2), times = 1))
        assertEquals("曝光充能中", charging.text(R.id.tv_refresh))
        assertFalse(charging.findViewById<View>(R.id.tv_refresh).isEnabled)
        // 2 hours ago passes the gap; with 1 of 3 used, 2 remain, shown as +2.
        val ready = postRow(JobInfoEntity(refreshtime = serverTime(2.0), times = 1))
        assertTrue(ready.findViewById<View>(R.id.tv_refresh).isEnabled)
        assertEquals("一键曝光" to "+2曝光", ready.text(R.id.tv_refresh) to ready.text(R.id.tv_time))
        // All 3 used: off with the done tip, even though the gap has passed.
        val usedUp = postRow(JobInfoEntity(refreshtime = serverTime(2.0), times = 3))
        assertFalse(usedUp.findViewById<View>(R.id.tv_refresh).isEnabled)
        assertEquals("太棒了！今日曝光任务已完成", usedUp.text(R.id.tv_tip))
        // Exposed 23 hours ago, inside the 24-hour exposure: the badge shows and the button stays
        // off.
        val exposed = postRow(JobInfoEntity(supertime = serverTime(23.0)))
        assertEquals(View.VISIBLE, exposed.findViewById<View>(R.id.iv_super).visibility)
        assertFalse(exposed.findViewById<View>(R.id.tv_refresh).isEnabled)
        // 25 hours ago is past the 24 hours, so the badge is gone.
        assertEquals(View.GONE, postRow(JobInfoEntity(supertime = serverTime(25.0))).findViewById<View>(R.id.iv_super).visibility)
        // Outside today's window nothing can be exposed.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // A one-hour window in the other half of the day from the current hour, so now always
        // falls outside it.
        Constant.refreshStartTime = if (hour >= 12) "00:00:00" else "22:00:00"
        Constant.refreshEndTime = if (hour >= 12) "01:00:00" else "23:00:00"
        assertFalse(postRow(JobInfoEntity(times = 0)).findViewById<View>(R.id.tv_refresh).isEnabled)
        Constant.refreshStartTime = kept[0] as String?
        Constant.refreshEndTime = kept[1] as String?
        Constant.refreshNum = kept[2] as Int
        Constant.refreshTime = kept[3] as String
        Constant.exporeTime = kept[4] as String
    }

    @Test
    fun chatNamesAreKeptInRoomByImId() {
        // Each ImViewModel call returns a Job; done waits for it to complete before its result is
        // read, and lookUp keeps what the callback gave.
        val vm = ImViewModel()
        fun done(job: Job) = waitFor("the database") { job.isCompleted }
        fun lookUp(imId: String): ImEntity? {
            var found: ImEntity? = null
            done(vm.getImByImId(imId) { found = it })
            return found
        }
        // A unique imId per run, so rows left by other runs cannot match.
        val imId = "lpj" + System.nanoTime()
        done(vm.insert(ImEntity().apply { this.imId = imId; userName = "张先生"; userSex = 1 }))
        val saved = lookUp(imId)!!
        // The database assigns the id on insert, so the row read back has a positive id.
        assertTrue(saved.id > 0)
        assertEquals("张先生" to 1, saved.userName to saved.userSex)
        saved.userName = "张经理"
        done(vm.update(saved))
        // Update keeps the row's id and changes only the name.
        assertEquals(saved.id to "张经理", lookUp(imId)!!.let { it.id to it.userName })
        done(vm.delete(saved))
        // After the delete, found stays null.
        assertNull(lookUp(imId))
    }
}
