/*
 * Shows the job fair for one day in Constant.cityCode, with a calendar, an info header and two
 * tabbed fragments. Selecting a day writes it into mDate and requests that day's fair. Changing
 * the month sets mMonthDate to that month's first day and requests the days that have fairs. Each
 * fair response fills the header and both fragments, then asks again for the month's fair days;
 * that response marks the calendar and hides the loading indicator.
 */
package com.valratia.lipin.ui.activity.jober.post

import androidx.fragment.app.Fragment
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityJobFairBinding
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.jober.JobFairEntity
import com.valratia.lipin.ui.fragment.jober.JobFairCompanyFragment
import com.valratia.lipin.ui.fragment.jober.JobFairInfoFragment
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.getIfText
import com.valratia.lipin.utils.getWeekOfDate
import com.valratia.lipin.utils.getYMDDateTime
import com.valratia.lipin.utils.getYMDateTime
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.parseServerTime
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewVisible
import com.valratia.lipin.utils.toRequestBody
import java.util.Date

class JobFairActivity : BaseMvvmTitleActivity<ActivityJobFairBinding, JoberViewModel>() {

    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    override fun getTViewBinding(): ActivityJobFairBinding {
        return ActivityJobFairBinding.inflate(layoutInflater)
    }

    /**
     * Fair for mDate from the latest detail response; null switches the screen to the empty view.
     */
    private var mJobFairEntity: JobFairEntity? = null
    private var mDate = ""
    private var mMonthDate = ""

    /**
     * Tab titles, in the same order as mFragments: fair details, then participating companies.
     */
    private var mTitles = arrayListOf("展会详情", "参与企业")
    /**
     * setData casts index 0 to JobFairInfoFragment and index 1 to JobFairCompanyFragment, so the
     * add order in initData must stay as it is.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()

    override fun initData() {
        setTvTitle("近期招聘会")
        mDate = getYMDDateTime(Date())
        mMonthDate = getYMDateTime(Date()) + "-01"
        mBinding.calendarView.scrollToCurrent()

        mFragments.add(JobFairInfoFragment())
        mFragments.add(JobFairCompanyFragment())
        mBinding.viewPager.adapter =
            ViewPagerFragmentAdapter(supportFragmentManager, mFragments, mTitles)
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles)

        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            loading(true)
            // Zero-pads the month so the string keeps the yyyy-MM-dd shape: month 7 becomes "07",
            // and month 11 stays "11".
            mMonthDate = "$year-${getIfText(month < 10, "0$month", month.toString())}-01"
            getDate()
        }
        mBinding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                calendar?.let {
                    // Builds yyyy-MM-dd with a zero-padded month and day, so month 3 and day 9 end
                    // in "-03-09".
                    mDate = "${calendar.year}-${
                        if (calendar.month < 10) "0${calendar.month}" else calendar.month
                    }-${if (calendar.day < 10) "0${calendar.day}" else calendar.day}"
                    loading(true)
                    getData()
                }

            }
        })

        // Every detail response refetches the month's fair days, and that second response is what
        // calls loading(false).
        mViewModel.jobFairData.observe(this) {
            mJobFairEntity = it?.data
            setData()
            getDate()
        }
        mViewModel.stringListData.observe(this) {
            loading(false)
            if (it != null) {
                // Old marks are cleared first, so an empty or missing list leaves the calendar
                // unmarked.
                mBinding.calendarView.clearSchemeDate()
                if (it.data != null && it.data.isNotEmpty()) {
                    // Mark every day of the month that has a job fair
                    val map = hashMapOf<String, Calendar>()
                    // Each entry is split on '-' and its first three parts are read as year, month
                    // and day; an entry without three numeric parts throws. Keys are the
                    // Calendar's string form, so repeated days collapse into one mark.
                    it.data.forEach { date ->
                        val dateList = date.split("-")
                        map[getSchemeCalendar(
                            dateList[0].toInt(),
                            dateList[1].toInt(),
                            dateList[2].toInt()
                        ).toString()] =
                            getSchemeCalendar(
                                dateList[0].toInt(),
                                dateList[1].toInt(),
                                dateList[2].toInt()
                            )
                    }
                    mBinding.calendarView.setSchemeDate(map)
                }
            }
        }
        // First load fetches today's fair; its response then triggers the request for the month's
        // fair days.
        loading(true)
        getData()

        click()
    }

    private fun click() {
        mBinding.ivExpend.addClick {
            // An expanded layout shows the month: collapsing switches to week-only and turns the
            // arrow back, while expanding switches to month-only and turns it 180 degrees.
            if (mBinding.calendarLayout.isExpand) {
                mBinding.ivExpend.rotation = 360f
                mBinding.calendarLayout.setModeOnlyWeekView()
                mBinding.calendarLayout.shrink()
            } else {
                mBinding.ivExpend.rotation = 180f
                mBinding.calendarLayout.setModeOnlyMonthView()
                mBinding.calendarLayout.expand()
            }
        }
    }

    /**
     * The result comes back through jobFairData.
     */
    private fun getData() {
        mViewModel.getJobFairsDetail(
            hashMapOf<String, String>().apply {
                put("date", mDate)
                put("adcode", Constant.cityCode)
            }.toRequestBody()
        )

    }

    /**
     * The result comes back through stringListData as a list of day strings.
     */
    private fun getDate() {
        mViewModel.getJobFairsDateByMonth(
            hashMapOf<String, String>().apply {
                put("date", mMonthDate)
                put("adcode", Constant.cityCode)
            }.toRequestBody()
        )

    }

    /**
     * Builds a calendar entry that marks a day, with the scheme color left at 0.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = 0
        return calendar
    }

    private fun setData() {
        // The empty view and the info block are never shown together; mJobFairEntity being null
        // chooses which one appears.
        mBinding.tvEmpty.setViewVisible(mJobFairEntity == null)
        mBinding.rlInfo.setViewVisible(mJobFairEntity != null)
        mJobFairEntity?.let {
            it.jobFairs?.let { fair ->
                mBinding.tvTitle.setTextView(fair.title)
                // meetingtype "0" shows as online and "1" as offline; any other value leaves the
                // earlier text in place.
                if (fair.meetingtype == "0") mBinding.tvForm.setTextView("线上招聘")
                else if (fair.meetingtype == "1") mBinding.tvForm.setTextView("线下形式")
                mBinding.tvAddress.setTextView(fair.address)
                // Shows the selected mDate rather than a date from the fair. When getDes gives
                // five or more characters, only the first five characters of the raw time are
                // shown, so "09:30:00" becomes "09:30".
                mBinding.tvDate.setTextView(
                    "$mDate(周${getWeekOfDate(parseServerTime(mDate, "yyyy-MM-dd"))})   ${
                        getIfText(getDes(fair.starttime).length >= 5, fair.starttime.take(5), fair.starttime)
                    }-${
                        getIfText(getDes(fair.endtime).length >= 5, fair.endtime.take(5), fair.endtime)
                    }"
                )
            }
            (mFragments[0] as JobFairInfoFragment).setData(it.jobFairs)
            (mFragments[1] as JobFairCompanyFragment).setData(it.companyList)
        }
    }

}
