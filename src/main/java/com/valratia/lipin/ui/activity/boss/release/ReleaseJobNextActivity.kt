/*
 * Second step of a job-posting form: it collects experience, education, salary and benefits, plus
 * age and sex for full-time or work hours, contract term and salary unit for part-time, then
 * creates or updates a posting. initData reads the intent flags, sets up the benefit tag adapter,
 * fills the form when editing, registers three LiveData observers and then wires the widgets in
 * click. Publishing is a chain: submit checks the common fields and asks for user info, the
 * userData observer requests company details only for status "1", the companyData observer calls
 * publish, and the anyData observer closes the flow. The private fields carry selections from the
 * listeners to publish, and several view texts are read back as state too.
 */
package com.valratia.lipin.ui.activity.boss.release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatTextView

import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.databinding.ActivityReleaseJobNextBinding
import com.valratia.lipin.ui.activity.boss.BossMainActivity
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.ui.popup.LabelPopup
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.dateHMToTimeStamp
import com.valratia.lipin.utils.dateToHMTime
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getHMDateTime
import com.valratia.lipin.utils.getIntentBoolean
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getBenefitList
import com.valratia.lipin.utils.getSalaryDes
import com.valratia.lipin.utils.getWorkTypeId
import com.valratia.lipin.utils.getMinSalaryId
import com.valratia.lipin.utils.getMaxSalaryId
import com.valratia.lipin.utils.getSexId
import com.valratia.lipin.utils.getUnitId
import com.valratia.lipin.utils.getSettleId
import com.valratia.lipin.utils.getLimitId
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.pickerTwo
import com.valratia.lipin.utils.showHM
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPickerSingle
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.toRequestBody

/**
 * Only one of the two layout sections (llFull or llPart) is visible at a time, chosen by isFull.
 */
class ReleaseJobNextActivity :
    BaseMvvmTitleActivity<ActivityReleaseJobNextBinding, BossViewModel>() {
    /**
     * Read once from the intent; it decides the visible section, how the salary is picked and
     * which labels publish sends.
     */
    private var isFull = false//是否全职
    private var isLimitAge = false//是否限制年龄
    private var isLimitWork = false//是否限制工作时间

    /**
     * Its data is the only source of benefit ids for publish, and submit refuses to continue while
     * it is empty.
     */
    private var tagAdapter: TagAdapter<DetailEntity>? = null//福利
    private var entity: JobEntity? = null
    /**
     * Any value other than 0 takes the edit path in both initData and publish.
     */
    private var type = 0 //0发布 1 修改
    /**
     * These ids go into worklableids; when editing, they come from getLabelDes with different
     * selectors than the names shown in the text views.
     */
    private var experienceId = ""
    private var eduId = ""
    private var minAgeId = ""
    private var maxAgeId = ""
    /**
     * Set only inside publish, from the salary text of the full-time section.
     */
    private var minSalaryID = ""
    private var maxSalaryID = ""
    /**
     * Holds one of "不限", "男" or "女"; publish turns it into an id with getSexId.
     */
    private var sexDes = "不限"//人员性别
    /**
     * Built in publish: "1" when hours are not limited, otherwise "start-end".
     */
    private var period = ""//工作时间
    /**
     * For part-time this text is sent as partprice and handed to SalarySelectActivity; for
     * full-time publish reads the text view instead.
     */
    private var money = ""//薪资范围
    /**
     * For part-time these come from the prefill or from the salary screen's result; for full-time
     * publish overwrites both.
     */
    private var unitId = ""//薪资单位
    private var settleId = ""//薪资结算
    /**
     * Mapped to a label id in publish through getLimitId("短期") or getLimitId("长期").
     */
    private var isPeriodShort = true//合同期限是否为短期

    override fun createViewModel(): BossViewModel = BossViewModel()
    override fun getTViewBinding(): ActivityReleaseJobNextBinding = ActivityReleaseJobNextBinding.inflate(layoutInflater)

    /**
     * The adapter is created before the edit prefill because the prefill calls refreshData on it;
     * click() runs last, after the observers are registered.
     */
    override fun initData() {
        isFull = getIntentBoolean(Constant.ISFULL)
        type = getIntentInt(Constant.TYPE)

        val list = ArrayList<DetailEntity>()
        // Starts empty; refreshData later replaces the shown benefits.
        tagAdapter = object : TagAdapter<DetailEntity>(list) {
            override fun getView(parent: FlowLayout?, position: Int, s: DetailEntity?): View {
                // Inflated with attachToRoot false and returned, so the caller attaches it.
                val view = LayoutInflater.from(this@ReleaseJobNextActivity)
                    .inflate(R.layout.item_tag4, mBinding.flBenefit, false)
                view.findViewById<AppCompatTextView>(R.id.tv_tag).text = s?.name
                return view
            }
        }
        mBinding.flBenefit.adapter = tagAdapter

        // New posting: the selected states mark no age limit, any sex, unlimited hours and a short
        // contract, which match the field defaults.
        if (type == 0) {
            setTvTitle("发布${if (isFull) "全职" else "兼职"}")
            mBinding.tvAge.isSelected = true
            mBinding.tvSex.isSelected = true
            mBinding.tvWork1.isSelected = true
            mBinding.tvPeriod1.isSelected = true
        } else {
            setTvTitle("修改职位")
           // Edit mode: the posting arrives as JSON in the intent; if it or its postrelease is
           // null, none of the prefill below runs.
           val entity= gsonToBean(getIntentStr(Constant.JSON), JobEntity::class.java)
            this.entity = entity
           entity.let {
                it?.postrelease?.let { p ->
                    experienceId = getLabelDes(p.worklableids, 7)
                    mBinding.tvExperience.text = getLabelDes(p.worklableids, 2)
                    eduId = getLabelDes(p.worklableids, 9)
                    mBinding.tvEducation.text = getLabelDes(p.worklableids, 8)
                    tagAdapter?.refreshData(getBenefitList(p.worklableids))
                    if (isFull) {
                        money = getSalaryDes(p.worklableids, false, 1)
                        mBinding.tvMonthlySalary.text = money
                        val minAge = getLabelDes(p.worklableids, 3)
                        val maxAge = getLabelDes(p.worklableids, 4)
                        // Age counts as unlimited when the stored pair equals the first minAgeList
                        // name and the last maxAgeList name, which is the pair publish sends when
                        // no limit is chosen, so an unlimited posting stays unlimited when edited.
                        if (minAge == Constant.minAgeList[0].name && maxAge == Constant.maxAgeList[Constant.maxAgeList.size - 1].name) {
                            isLimitAge = false
                            mBinding.tvAge.isSelected = true
                        } else {
                            isLimitAge = true
                            mBinding.llAge.visibility = View.VISIBLE
                            mBinding.tvStartAge.text = minAge
                            mBinding.tvEndAge.text = maxAge
                            // Ids are found by matching names; a name not in the list leaves an
                            // empty id.
                            minAgeId = Constant.minAgeList.firstOrNull { a -> a.name == minAge }?.id ?: ""
                            maxAgeId = Constant.maxAgeList.firstOrNull { a -> a.name == maxAge }?.id ?: ""
                        }
                        // Any value other than "男" or "女", including an empty one, falls back to
                        // "不限".
                        sexDes = getLabelDes(p.worklableids, 11)
                        resetSex()
                        when (sexDes) {
                            "男" -> mBinding.tvMan.isSelected = true//男
                            "女" -> mBinding.tvWoman.isSelected = true//女
                            else -> {
                                sexDes = "不限"
                                mBinding.tvSex.isSelected = true
                            }
                        }
                    } else {
                        // A non-blank partprice wins; otherwise the salary text is built from the
                        // labels.
                        money = if (p.partprice.isNullOrBlank()) getSalaryDes(
                            p.worklableids,
                            false,
                            1
                        ) else getDes(p.partprice)
                        mBinding.tvMonthlySalary.text = money
                        unitId = getLabelDes(p.worklableids, 13)
                        settleId = getLabelDes(p.worklableids, 14)
                        //                        薪资类型：13薪资单位：14 (日结，周结)
                        if (p.period.contains("-")) {//限制工作时间
                            isLimitWork = true
                            val des = p.period.split("-")
                            mBinding.tvStartTime.text = des[0]
                            mBinding.tvEndTime.text = des[1]
                            mBinding.tvWork2.isSelected = true
                        } else {//不限工作时间
                            isLimitWork = false
                            mBinding.tvWork1.isSelected = true
                        }
                        // Only the exact label "长期" counts as a long contract; anything else,
                        // including no label, is treated as short.
                        if (getLabelDes(p.worklableids, 12) == "长期") {
                            //合同为长期
                            isPeriodShort = false
                            mBinding.tvPeriod2.isSelected = true
                        } else {
                            isPeriodShort = true
                            mBinding.tvPeriod1.isSelected = true
                        }
                    }
                }
            }

        }
        // Both sections stay in the layout; only their visibility changes.
        mBinding.llFull.visibility = if (isFull) View.VISIBLE else View.GONE
        mBinding.llPart.visibility = if (isFull) View.GONE else View.VISIBLE

        // First reply after submit. A null reply ends the chain and hides the loading indicator.
        mViewModel.userData.observe(this) {
            if (it == null) {
                loading(false)
                return@observe
            }
            // Stored globally because publish reads the creator name, id and company id from
            // Constant.userInfo.
            Constant.userInfo = it.data
            Constant.userInfo?.user?.let { user ->
                when (getDes(user.status)) {
                    "3" -> {//3审核中 1审核成功
                        loading(false)
                        showMsg("账号审核中，不可发布职位")
                    }
                    "1" -> {
                        // Only status "1" continues the chain; the loading indicator stays up
                        // until a later observer hides it.
                        mViewModel.getCompanyDetail(user.companyid)
                    }
                    else -> {
                        loading(false)
                        showMsg("账号审核失败，不可发布职位")
                    }
                }
            } ?: loading(false)
        }

        // Second reply: company details feed publish, which adds the company name and adcode.
        mViewModel.companyData.observe(this) {
            if (it == null) {
                loading(false)
                return@observe
            }
            publish(it.data)
        }
        // Final reply: loading always ends here; on success it shows the message, posts refreshJob
        // and closes every activity except BossMainActivity.
        mViewModel.anyData.observe(this) {
            loading(false)
            if (it == null) return@observe
            showMsg(it.message)
            postEvent(Constant.refreshJob)
            ActivityStack.getInstance().finishAllActivityByWhitelist(BossMainActivity::class.java)
        }
        click()

    }

    private fun click() {
        // Only result code 6 is handled, which carries the part-time salary text, unit and
        // settlement back from the salary screen.
        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(result: ActivityResult) {
                if (result.resultCode == 6) {
                    money = result.data!!.getStringExtra(Constant.MONEY).toString()
                    unitId = result.data!!.getStringExtra(Constant.UNIT).toString()
                    settleId = result.data!!.getStringExtra(Constant.SETTLEMETHOD).toString()
                    mBinding.tvMonthlySalary.text = money
                }
            }
        })
        mBinding.tvExperience.setOnClickListener {
            showPicker(1, Constant.experienceList, experienceId, "经验要求")
        }

        mBinding.tvEducation.setOnClickListener {
            showPicker(2, Constant.eduList, eduId, "学历要求")
        }
        // Full-time uses a two-column picker where the second column for index i is the list from
        // i to the end, so the maximum can't be below the minimum: with names A, B, C and first
        // choice B, the second column offers B and C, giving "B-B" or "B-C".
        mBinding.tvMonthlySalary.setOnClickListener {
            if (isFull) {
                val options1Items = ArrayList<String>()
                Constant.minSalaryList.forEach { s ->
                    options1Items.add(s.name)
                }
                val option2Items = ArrayList<List<String>>()
                for (i in options1Items.indices) {
                    option2Items.add(options1Items.subList(i, options1Items.size))
                }
                pickerTwo(this@ReleaseJobNextActivity, options1Items, option2Items, "薪资范围") { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
                    mBinding.tvMonthlySalary.text =
                        options1Items[options1] + "-" + option2Items[options1][options2]
                }
            } else {
                // Part-time opens SalarySelectActivity with the current values; the answer comes
                // back through the callback registered above.
                setIntentResult(
                    SalarySelectActivity::class.java, Bundle().apply {
                        putString(Constant.MONEY, money)
                        putString(Constant.UNIT, unitId)
                        putString(Constant.SETTLEMETHOD, settleId)
                    }
                )
            }
        }

        // tvAge selected means no age limit, so its selected state is the opposite of isLimitAge.
        mBinding.tvAge.setOnClickListener {
            isLimitAge = !isLimitAge
            mBinding.tvAge.isSelected = !isLimitAge//不限制年龄
            mBinding.llAge.visibility = if (isLimitAge) View.VISIBLE else View.GONE
        }

        mBinding.tvStartAge.setOnClickListener {
            showPicker(3, Constant.minAgeList, minAgeId, "最小年龄")
        }

        mBinding.tvEndAge.setOnClickListener {
            showPicker(4, Constant.maxAgeList, maxAgeId, "最大年龄")
        }

        // The three sex options are exclusive: resetSex clears all of them before one is selected.
        mBinding.tvSex.setOnClickListener {
            sexDes = "不限"
            resetSex()
            mBinding.tvSex.isSelected = true
        }
        mBinding.tvMan.setOnClickListener {
            sexDes = "男"
            resetSex()
            mBinding.tvMan.isSelected = true
        }
        mBinding.tvWoman.setOnClickListener {
            sexDes = "女"
            resetSex()
            mBinding.tvWoman.isSelected = true
        }
        mBinding.llBenefit.setOnClickListener {
            setBenefit()
        }

        // Hiding llTime keeps the chosen times; publish ignores them while isLimitWork is false.
        mBinding.tvWork1.setOnClickListener {
            isLimitWork = false
            mBinding.llTime.visibility = View.GONE
            mBinding.tvWork1.isSelected = true
            mBinding.tvWork2.isSelected = false
        }
        mBinding.tvWork2.setOnClickListener {
            isLimitWork = true
            mBinding.llTime.visibility = View.VISIBLE
            mBinding.tvWork1.isSelected = false
            mBinding.tvWork2.isSelected = true
        }

        mBinding.tvStartTime.setOnClickListener {
            showTime(1)
        }

        mBinding.tvEndTime.setOnClickListener {
            showTime(2)
        }
        // The two contract options are exclusive and only change isPeriodShort and the selected
        // states.
        mBinding.tvPeriod1.setOnClickListener {
            isPeriodShort = true
            mBinding.tvPeriod1.isSelected = true
            mBinding.tvPeriod2.isSelected = false
        }
        mBinding.tvPeriod2.setOnClickListener {
            isPeriodShort = false
            mBinding.tvPeriod1.isSelected = false
            mBinding.tvPeriod2.isSelected = true
        }

        // Publishing starts here and continues through the observers registered in initData.
        mBinding.tvPublish.setOnClickListener {
            submit()
        }

    }

    /**
     * index picks the target: 1 experience, 2 education, 3 minimum age, 4 maximum age; id is
     * passed to the picker along with the list.
     */
    private fun showPicker(
        index: Int,
        list: List<DetailEntity>,
        id: String,
        tag: String,
    ) {
        showPickerSingle(this, list, id, tag) { options1: Int, option2: Int, options3: Int, v: View? ->
            //返回的分别是三个级别的选中位置
            val des = list[options1]
            when (index) {
                1 -> {
                    mBinding.tvExperience.text = des.name
                    experienceId = des.id
                }
                2 -> {
                    mBinding.tvEducation.text = des.name
                    eduId = des.id
                }
                3 -> {
                    if (mBinding.tvEndAge.text.toString().isEmpty()) {
                        mBinding.tvStartAge.text = des.name
                        minAgeId = des.id
                    } else if (des.name.toDouble() > mBinding.tvEndAge.text.toString().toDouble()) {
                        showMsg("最小年龄不能大于最大年龄")
                    } else {
                        mBinding.tvStartAge.text = des.name
                        minAgeId = des.id
                    }
                }
                4 -> {
                    if (mBinding.tvStartAge.text.toString().isEmpty()) {
                        mBinding.tvEndAge.text = des.name
                        maxAgeId = des.id
                    } else if (des.name.toDouble() < mBinding.tvStartAge.text.toString()
                            .toDouble()
                    ) {
                        showMsg("最大年龄不能小于最小年龄")
                    } else {
                        mBinding.tvEndAge.text = des.name
                        maxAgeId = des.id
                    }
                }
            }
        }
    }

    /**
     * Clears all three sex options so the caller can select exactly one.
     */
    private fun resetSex() {
        mBinding.tvSex.isSelected = false
        mBinding.tvMan.isSelected = false
        mBinding.tvWoman.isSelected = false
    }


    /**
     * Constant.benefitList is shared, so every check flag is cleared first, then entries equal to
     * a current tag are checked; the popup's callback keeps only the checked entries and replaces
     * the adapter data.
     */
    private fun setBenefit() {
        val benefitList = Constant.benefitList
        benefitList.forEach { it.isChecked = false }
        for (i in benefitList.indices) {
            for (j in 0 until tagAdapter!!.data.size) {
                if (benefitList[i] == tagAdapter!!.data[j]) {
                    benefitList[i].isChecked = true
                    break
                }
            }
        }
        showPopupBottom(
            this, LabelPopup(
                this, benefitList
            ) {
                val list = ArrayList<DetailEntity>()
                for (s in it.indices) {
                    if (it[s].isChecked) list.add(it[s])
                }
                tagAdapter?.refreshData(list)
            }
        )
    }


    /**
     * index 1 sets the start time and 2 the end time; a new pick is compared with the other field
     * only when that field is non-blank, a rejected pick leaves the old text, and equal times are
     * accepted.
     */
    private fun showTime(index: Int) {
        showHM(this) { date, v ->
            if (index == 1) {
                if (!mBinding.tvEndTime.text.toString().isBlank()) {
                    if (dateToHMTime(date) > dateHMToTimeStamp(mBinding.tvEndTime.text.toString())) {
                        showMsg("开始时间不能大于结束时间")
                        return@showHM
                    } else {
                        mBinding.tvStartTime.text = getHMDateTime(date)
                    }
                } else {
                    mBinding.tvStartTime.text = getHMDateTime(date)
                }

            } else {
                if (!mBinding.tvStartTime.text.toString().isBlank()) {
                    if (dateToHMTime(date) < dateHMToTimeStamp(mBinding.tvStartTime.text.toString())) {
                        showMsg("结束时间不能小于开始时间")
                        return@showHM
                    } else {
                        mBinding.tvEndTime.text = getHMDateTime(date)
                    }
                } else {
                    mBinding.tvEndTime.text = getHMDateTime(date)
                }
            }
        }
    }

    /**
     * Only the fields common to both sections are checked here; section-specific checks happen in
     * publish after the network round trips, which is why publish hides the loading indicator
     * before returning early.
     */
    private fun submit() {
        if (mBinding.tvExperience.text.toString().trim().isBlank()) {
            showMsg("请选择经验")
            return
        }
        if (mBinding.tvEducation.text.toString().trim().isBlank()) {
            showMsg("请选择学历")
            return
        }
        if (mBinding.tvMonthlySalary.text.toString().trim().isEmpty()) {
            showMsg("薪资不能为空")
            return
        }
        if (tagAdapter!!.data.isNullOrEmpty()) {
            showMsg("至少选择一项福利")
            return
        }
        // Shown here and hidden by whichever observer ends the chain.
        loading(true)
        mViewModel.getUserinfo()
    }

    /**
     * Title, description, address, area and coordinates come from the intent extras passed into
     * this screen.
     */
    private fun publish(companyEntity: CompanyEntity?) {
        val map = HashMap<String, Any?>()
        map["title"] = getIntentStr(Constant.NAME)
        map["remark"] = getIntentStr(Constant.DESCRIBE)
        map["workaddress"] = getIntentStr(Constant.ADDRESS)
        map["postarea"] = getIntentStr(Constant.AREACODE)
        // Sent as "lng,lat", longitude first.
        map["coordinate"] = getIntentStr(Constant.LNG) + "," + getIntentStr(Constant.LAT)
        map["createtype"] = 4
        Constant.userInfo?.user?.let {
            map["createname"] = it.name
            map["createid"] = it.id
            map["companyid"] = it.companyid
        }

        companyEntity?.let {
            map["companyname"] = it.companyName
            map["adcode"] = it.adcode
        }

        // worklableids order: work type, post id, benefit ids, experience, education, then the ids
        // of the chosen section.
        val list = ArrayList<String>()
        list.add(getWorkTypeId(if (isFull) "全职" else "兼职"))
        list.add(getIntentStr(Constant.POSTID))
        if (tagAdapter!!.data.size > 0) {
            tagAdapter!!.data.forEach {
                list.add(it.id)
            }
        }
        list.add(experienceId)
        list.add(eduId)
        if (isFull) {
            // No limit is sent as the first minimum age and the last maximum age, the pair
            // initData recognises as unlimited.
            if (!isLimitAge) {
                if (Constant.minAgeList.size > 0) {
                    list.add(Constant.minAgeList[0].id)//最小年龄
                }
                if (Constant.maxAgeList.size > 0) {
                    list.add(Constant.maxAgeList[Constant.maxAgeList.size - 1].id)//最大年龄
                }
            } else {
                if (mBinding.tvStartAge.text.isBlank()) {
                    loading(false)
                    showMsg("请设置最小年龄")
                    return
                }
                if (mBinding.tvEndAge.text.isBlank()) {
                    loading(false)
                    showMsg("请设置最大年龄")
                    return
                }
                list.add(minAgeId)//最小年龄
                list.add(maxAgeId)//最大年龄
            }
            // The salary text has the form "min-max", as the picker or the prefill writes it; each
            // half is turned into an id.
            minSalaryID = getMinSalaryId(mBinding.tvMonthlySalary.text.toString().split("-")[0])
            maxSalaryID = getMaxSalaryId(mBinding.tvMonthlySalary.text.toString().split("-")[1])
            list.add(minSalaryID)//最小薪资
            list.add(maxSalaryID)//最大薪资
            list.add(getSexId(sexDes))//性别
            //薪资类型：13薪资单位：14 (日结，周结)
            unitId = getUnitId("元/月")
            list.add(unitId)
            settleId = getSettleId("月结")
            list.add(settleId)
        } else {
            if (isLimitWork) {
                if (mBinding.tvStartTime.text.toString().isBlank()) {
                    loading(false)
                    showMsg("请选择开始时间！")
                    return
                }
                if (mBinding.tvEndTime.text.toString().isBlank()) {
                    loading(false)
                    showMsg("请选择结束时间！")
                    return
                }
                // Only the first character is dropped when it is "0": "09:00" becomes "9:00", so
                // "09:00" to "18:00" is sent as "9:00-18:00".
                var start = mBinding.tvStartTime.text.toString()
                start = if (start.startsWith("0")) start.replaceFirst("0", "") else start
                var end = mBinding.tvEndTime.text.toString()
                end = if (end.startsWith("0")) end.replaceFirst("0", "") else end
                period = "$start-$end"
            } else {
                // "1" marks unlimited hours; initData treats any period without a dash as
                // unlimited.
                period = "1"
            }
            map["period"] = period

            // Part-time unit and settlement ids come from the salary screen or the prefill; the
            // salary text itself goes in partprice.
            list.add(getLimitId(if (isPeriodShort) "短期" else "长期"))
            list.add(unitId)
            list.add(settleId)
            map["partprice"] = money
        }

        // Builds a JSON-style array of quoted strings by hand, for example ids a and b give
        // ["a","b"]; an empty list gives [].
        var s = ""
        list.forEachIndexed { index, str ->
            s += if (index == list.size - 1) "\"${str}\"" else "\"${str}\","
        }
        map["worklableids"] = "[" + s + "]"

        // Editing adds no and resumecount from the parsed posting; both are null if it had no
        // postrelease.
        if (type == 0) {
            mViewModel.postPostrelease(map.toRequestBody())
        } else {
            map["no"] = entity?.postrelease?.no
            map["resumecount"] = entity?.postrelease?.resumecount
            mViewModel.updatePostrelease(map.toRequestBody())
        }
    }


}
