/*
 * Shows an employer the details of one talent, built from intent extras: a serialized talent
 * entry, an optional job JSON and an optional post id. setData fills the header from the talent
 * entry and shows or hides the resume and contact sections depending on lipinLoginUser. It then
 * shows loading and requests the scan count. The talentDetailData observer fills the counts, the
 * salary, the post tags and the work and education lists, and requests similar talents only when a
 * post id exists. The talentLibraryData observer ends loading and lists up to five other talents,
 * each opening this same screen again.
 */
package com.valratia.lipin.ui.activity.boss.post

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityTalentDetailBinding
import com.valratia.lipin.ui.activity.chat.ChatActivity
import com.valratia.lipin.ui.adapter.boss.BossTalentLibraryAdapter
import com.valratia.lipin.ui.adapter.boss.TalentDetailEduAdapter
import com.valratia.lipin.ui.adapter.boss.TalentDetailPostAdapter
import com.valratia.lipin.ui.adapter.boss.TalentDetailWorkAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.boss.TalentLibraryEntity
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.ui.entity.jober.ResumeEduEntity
import com.valratia.lipin.ui.entity.jober.ResumeIntentionEntity
import com.valratia.lipin.ui.entity.jober.ResumeWorkEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.calculateTimeInterval
import com.valratia.lipin.utils.calculateWorkYearsCalendar
import com.valratia.lipin.utils.callPhone
import com.valratia.lipin.utils.changeString
import com.valratia.lipin.utils.dateToTimeStamp
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getIfInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getNameDes
import com.valratia.lipin.utils.getPostId
import com.valratia.lipin.utils.getPostName
import com.valratia.lipin.utils.getPostState
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.getSex
import com.valratia.lipin.utils.getWorkTypeName
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.loadSexImg
import com.valratia.lipin.utils.setImgResource
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewVisible
import com.valratia.lipin.utils.toRequestBody

/**
 * @Description:人才详情
 */
class TalentDetailActivity : BaseMvvmTitleActivity<ActivityTalentDetailBinding, BossViewModel>() {

    /**
     * Parsed from the CONTENT extra and stays null when that extra is blank. It supplies the
     * header text and, in click, the post fields handed to the chat screen.
     */
    private var mJobEntity: JobInfoEntity? = null
    private var mTalentLibraryEntity: TalentLibraryEntity? = null
    /**
     * Raw JSON of the talent entry shown here. It is only parsed, never forwarded; the
     * similar-talent click serializes the tapped item instead.
     */
    private var json = ""
    /**
     * Passed on unchanged to each similar-talent screen, so the whole chain keeps the same job
     * context.
     */
    private var mJobJson = ""
    /**
     * When non-blank it shows the similar-talent section and triggers the second request in
     * getData; when blank that section stays hidden.
     */
    private var mPostId = ""

    /**
     * The four adapters feed the tag, work, education and similar-talent recyclers; each is given
     * its data through setNewData.
     */
    private val postAdapter = TalentDetailPostAdapter()
    private val workAdapter = TalentDetailWorkAdapter()
    private val eduAdapter = TalentDetailEduAdapter()
    private val libraryAdapter = BossTalentLibraryAdapter()

    override fun getTViewBinding(): ActivityTalentDetailBinding {
        return ActivityTalentDetailBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    override fun initData() {
        setTvTitle("人才详情")
        json = getIntentStr(Constant.JSON)
        mJobJson = getIntentStr(Constant.CONTENT)
        mPostId = getIntentStr(Constant.POSTID)
        // Visibility follows the same condition that decides whether getData runs, so the section
        // never appears without data being requested.
        mBinding.tvSimilar.setViewVisible(mPostId.isNotBlank())
        mBinding.recycler.setViewVisible(mPostId.isNotBlank())

        // If parsing yields null, setData does nothing, so no request is sent and loading is never
        // shown.
        mTalentLibraryEntity = gsonToBean(json, TalentLibraryEntity::class.java)
        if (mJobJson.isNotBlank()) {
            mBinding.llPost.setViewVisible(true)
            mJobEntity = gsonToBean(mJobJson, JobInfoEntity::class.java)
            mJobEntity?.let { entity ->
                mBinding.tvTitle.setTextView(entity.title)
                // Blank parts are skipped before joining, so no empty slots appear between
                // separators, e.g. salary "A", no city, type "C" gives "A | C".
                val list = arrayListOf<String>()
                val salary = getSalaryDetail(entity.worklableids, entity.partprice)
                if (!salary.isNullOrBlank()) {
                    list.add(salary)
                }
                val city = getCity(entity.postarea)
                if (!city.isNullOrBlank()) {
                    list.add(city)
                }
                val type = getWorkTypeName(entity.worklableids)
                if (!type.isNullOrBlank()) {
                    list.add(type)
                }
                mBinding.tvDes.setTextView(TextUtils.join(" | ", list))
            }
        }

        mBinding.postRecycler.initRecycler()
        mBinding.postRecycler.adapter = postAdapter
        mBinding.workRecycler.initRecycler()
        mBinding.workRecycler.adapter = workAdapter
        mBinding.eduRecycler.initRecycler()
        mBinding.eduRecycler.adapter = eduAdapter
        mBinding.recycler.initRecycler()
        mBinding.recycler.adapter = libraryAdapter
        // Opens a new instance of this activity for the tapped item, carrying the same job JSON
        // and post id.
        mBinding.recycler.setOnItemClickListener { view, position ->
            val bundle = Bundle()
            bundle.putString(Constant.JSON, gsonToString(libraryAdapter.getItemData(position)))
            bundle.putString(Constant.CONTENT, mJobJson)
            bundle.putString(Constant.POSTID, mPostId)
            setIntent(TalentDetailActivity::class.java, bundle)
        }
        // Fires with the scan-count response requested in setData; the loading started there stays
        // on until this branch or the talent-library observer ends it.
        mViewModel.talentDetailData.observe(this) {
            it?.data?.let { entity ->
                mBinding.tvReportNum.setTextView("${entity.resumeCount}个")
                mBinding.tvSeeNum.setTextView("${entity.scanCount}次")
                entity.userVitae?.let { resumeEntity ->
                    val status = getPostState(resumeEntity.state)
                    mBinding.tvStatus.setViewVisible(!status.isNullOrBlank())
                    mBinding.tvStatus.setTextView(status)

                    val jobintention = resumeEntity.jobintention
                    if (!jobintention.isNullOrBlank()) {
                        val list = arrayListOf<ResumeIntentionEntity>()
                        val gson = Gson()
                        val listType =
                            object : TypeToken<MutableList<ResumeIntentionEntity?>?>() {}.type //数据类型
                        val mutableList = gson.fromJson<List<ResumeIntentionEntity>>(
                            resumeEntity.jobintention,
                            listType
                        )
                        // Only the first intention in the array is used for the salary and the
                        // tags.
                        if (!mutableList.isNullOrEmpty()) {
                            mutableList[0]?.let {
                                val salary = it.salary
                                // Only a range with exactly one "-" is converted, e.g. "5K-8K"
                                // becomes "5000-8000元"; any other shape leaves tvSalary unchanged.
                                if (!salary.isNullOrBlank() && (salary.split("-")).size == 2) {
                                    mBinding.tvSalary.setTextView(salary.split("-").let { list1 ->
                                        (list1[0]).replace("K", "")
                                            .toDouble()
                                            .times(1000)
                                            .toInt()
                                            .toString() +
                                                "-" +
                                                (list1[1]).replace("K", "")
                                                    .toDouble()
                                                    .times(1000)
                                                    .toInt()
                                                    .toString() +
                                                "元"
                                    })

                                }
                                // The description of postId is split on commas, and each piece
                                // becomes one tag in the post list.
                                postAdapter.setNewData(getDes(it.postId).split(","))

                            }
                        }
                    }

                    // Work and education lists are replaced only when their JSON is non-blank;
                    // otherwise each adapter keeps whatever it held before.
                    if (!resumeEntity.workexperience.isNullOrBlank()) {
                        workAdapter.setNewData(
                            Gson().fromJson<MutableList<ResumeWorkEntity>>(
                                resumeEntity.workexperience,
                                object : TypeToken<MutableList<ResumeWorkEntity?>?>() {}.type
                            )
                        )
                    }

                    if (!resumeEntity.educational.isNullOrBlank()) {
                        eduAdapter.setNewData(
                            Gson().fromJson<MutableList<ResumeEduEntity>>(
                                resumeEntity.educational,
                                object : TypeToken<MutableList<ResumeEduEntity?>?>() {}.type
                            )
                        )
                    }
                }
            }
            // Runs even when the response has no data, so the loading state is always resolved or
            // handed on to the next request.
            if (mPostId.isNullOrBlank()) {
                loading(false)
            } else {
                getData()
            }

        }

        // Loading ends first, so an empty or failed result still clears it.
        mViewModel.talentLibraryData.observe(this) {
            loading(false)
            val list = arrayListOf<TalentLibraryEntity>()
            it?.data?.let { entity ->
                if (!entity.list.isNullOrEmpty()) {
                    entity.list.forEach {
                        // The talent currently shown is removed by comparing userid values, so it
                        // never lists itself as similar.
                        if (getDes(it?.talentAreaPerson?.userid) != getDes(mTalentLibraryEntity?.talentAreaPerson?.userid)) {
                            list.add(it)
                        }
                    }
                }
            }
            // Caps the list at five, e.g. eight matches show the first five; subList returns a
            // view over list.
            if (list.size > 5) {
                libraryAdapter.setNewData(list.subList(0, 5))
            } else {
                libraryAdapter.setNewData(list)
            }
        }


        setData()
        click()
    }

    /**
     * Fills the header from the intent's talent entry, then starts the request chain; it must run
     * after the observers are registered in initData.
     */
    private fun setData() {
        mTalentLibraryEntity?.let { entity ->
            entity.talentAreaPerson?.let {
                // "男" is passed as the fallback sex for the avatar and the name text.
                loadSexImg(it.imagehead, mBinding.ivAvatar, it.sex, "男")
                mBinding.tvName.setTextView(
                    getNameDes(it.name, it.sex,
                        "男"
                    ), "--"
                )
                val list = arrayListOf<String>()
                // Age is added only when a birthday exists, so the info line may start with the
                // sex.
                if (!it.birthday.isNullOrBlank()) {
                    val age =
                        BirthdayToAgeUtils.BirthdayToAge(it.birthday)
                    list.add("${age}岁")
                }
                // A blank sex text falls back to "男"; that value chooses sex_icon3, any other
                // value sex_icon4.
                val sex = getDes(getSex(it.sex), "男")
                mBinding.ivSex.setImgResource(getIfInt(sex == "男", R.mipmap.sex_icon3, R.mipmap.sex_icon4))
                list.add(sex)
                // joinworkdate is read by position: characters 0 to 3 give the year and 5 to 6 the
                // month, e.g. "2018-03-01" gives 2018 and 3, shown as "工作N年".
                if (!it.joinworkdate.isNullOrBlank()) {
                    list.add(
                        "工作" + calculateWorkYearsCalendar(it.joinworkdate.substring(
                            0,
                            4
                        ).toInt(), it.joinworkdate.substring(5, 7).toInt()
                        ) + "年"
                    )
                }

                mBinding.tvInfo.setTextView(TextUtils.join(" · ", list))

                // A missing activity time shows "--" instead of a relative "…活跃" text.
                if (it.activitytime.isNullOrBlank()) {
                    mBinding.tvActive.setTextView("--")
                } else {
                    mBinding.tvActive.setTextView(
                        calculateTimeInterval(dateToTimeStamp(getDes(it.activitytime))) + "活跃"
                    )
                }

            }
            // Without lipinLoginUser the salary, education, work, dial and chat views are hidden
            // and only tvDial2 stays; with it the visibility is reversed.
            if (entity.lipinLoginUser == null) {
                mBinding.llSalary.setViewVisible(false)
                mBinding.llEdu.setViewVisible(false)
                mBinding.llWork.setViewVisible(false)
                mBinding.tvDial.setViewVisible(false)
                mBinding.tvChat.setViewVisible(false)
                mBinding.tvDial2.setViewVisible(true)

            } else {
                mBinding.llSalary.setViewVisible(true)
                mBinding.llEdu.setViewVisible(true)
                mBinding.llWork.setViewVisible(true)
                mBinding.tvDial.setViewVisible(true)
                mBinding.tvChat.setViewVisible(true)
                mBinding.tvDial2.setViewVisible(false)
            }

            // Loading is shown before the scan-count request and is cleared by one of the two
            // observers.
            loading(true)
            val map = hashMapOf<String, Any?>()
            // The userid is sent as is, even when talentAreaPerson or its userid is null.
            map["userid"] = entity.talentAreaPerson?.userid
            mViewModel.getPostScanCount(map.toRequestBody())

        }
    }

    /**
     * Requests the similar-talent list with mPostId, converted by changeString, as the
     * expectation; the reply arrives in talentLibraryData.
     */
    private fun getData() {
        val map = hashMapOf<String, Any?>()
        map["expectation"] = mPostId.changeString()
        mViewModel.getLatestActive6(map.toRequestBody(), false)
    }

    private fun click() {
        // tvDial and tvDial2 both dial the talent's phone; only one of them is visible, as setData
        // decides.
        mBinding.tvDial.addClick {
            callPhone(mTalentLibraryEntity?.talentAreaPerson?.phone)
        }
        mBinding.tvDial2.addClick {
            callPhone(mTalentLibraryEntity?.talentAreaPerson?.phone)
        }
        // The job fields are added only when a job entity was parsed, so without one the chat
        // screen gets just the IM id, uid and type.
        mBinding.tvChat.addClick {
            val bundle = Bundle()
            bundle.putString(Constant.IMID, mTalentLibraryEntity?.lipinLoginUser?.imusername)
            mJobEntity?.let {
                bundle.putString(Constant.POSTNO, it.no)
                bundle.putString(Constant.POSTID, getPostId(it.worklableids))
                bundle.putString(Constant.POSTNAME, getPostName(it.worklableids))
                bundle.putString(Constant.COMPANYNAME, it.companyname)
            }
            bundle.putString(Constant.UID, mTalentLibraryEntity?.lipinLoginUser?.userid)
            bundle.putInt(Constant.TYPE, 4)
            setIntent(ChatActivity::class.java, bundle)
        }
    }
}
