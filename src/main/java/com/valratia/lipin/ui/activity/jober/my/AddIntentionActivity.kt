/*
 * Lets a job seeker fill in or edit one job-intention entry (posts, industry, city, salary range
 * and job type) and save it to their resume. initData prefills the fields from a
 * ResumeIntentionEntity passed as JSON in the intent, and click wires each field to a selector
 * screen or picker. Chosen ids are kept in fields while their labels live in the views. The post
 * selector and this screen share the chosen posts through Constant.selectList. save validates the
 * labels, builds the request and calls modifyUserinfo, and a value on anyData then updates the
 * cached resume and closes the screen.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityAddIntentionBinding
import com.valratia.lipin.ui.activity.common.CityActivity
import com.valratia.lipin.ui.activity.common.IndustryActivity
import com.valratia.lipin.ui.activity.common.SelectPost2Activity
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmTitle2Activity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.ResumeIntentionEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.getPostList
import com.valratia.lipin.utils.getMinSalaryId
import com.valratia.lipin.utils.getMaxSalaryId
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.utils.pickerTwo
import com.valratia.lipin.utils.showSingBottom

/**
 * 新增-求职意向
 */
class AddIntentionActivity : BaseMvvmTitle2Activity<ActivityAddIntentionBinding, JoberViewModel>() {
    /**
     * Id of the chosen job type, taken from typeList; its label is shown in tvType.
     */
    private var workType = ""
    /**
     * Area code returned with the chosen city and sent as adcode.
     */
    private var cCode = ""
    /**
     * Post ids joined with commas, for example "12,15", kept in step with the names shown in
     * tvPost.
     */
    private var mPostId = ""
    private var mIndustryId = ""
    /**
     * Job types offered by the tvType picker, chosen in initData.
     */
    private var typeList: List<DetailEntity> = mutableListOf()
    /**
     * Holds the single entity built by save, so the same JSON is sent and then cached.
     */
    private var list: MutableList<ResumeIntentionEntity> = mutableListOf()
    /**
     * Scratch lists rebuilt from Constant.selectList each time the post selector returns.
     */
    private var postNameList: MutableList<String> = mutableListOf()
    private var postIdList: MutableList<String> = mutableListOf()
    override fun createViewModel(): JoberViewModel = JoberViewModel()
    override fun getTViewBinding(): ActivityAddIntentionBinding {
        return ActivityAddIntentionBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("求职意向")
        val mBean = gsonToBean(
            this.getIntentStr(
                Constant.JSON
            ), ResumeIntentionEntity::class.java
        )
        // Clears posts left from an earlier screen so a new entry starts with none; an existing
        // entry refills the list from its ids below.
        Constant.selectList.clear()
        mBean?.let {
            mPostId = it.postId
            mBinding.tvPost.text = it.postName
            mIndustryId = it.industryId
            mBinding.tvIndustry.text = it.industryName
            cCode = it.adcode
            mBinding.tvCity.text = it.address
            mBinding.tvSalary.text = it.salary
            workType = it.jobType
            mBinding.tvType.text = it.jobTypeTitle
            Constant.selectList = getPostList(mPostId)
        }
        // With more than three types only indexes 2 and 3 are offered; for example five types give
        // the third and fourth, while three or fewer offer them all.
        typeList = if (Constant.postTypeList.size > 3) {
            Constant.postTypeList.subList(2, 4)
        } else Constant.postTypeList

        // Runs only for a non-null result and copies the same list that save sent into the cached
        // resume before asking the resume screen to refresh.
        mViewModel.anyData.observe(this) {
            it?.let {
                showMsg("修改成功")
                Constant.userInfo?.resume!!.jobintention = gsonToString(list)
                postEvent(Constant.refreshResume)
                finish()
            }
        }
        click()
    }

    private fun click() {
        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(result: ActivityResult) {
                // Result code 1 reads the posts back from Constant.selectList, 2 reads the ADDRESS
                // and CCODE extras, and 3 reads the ID and NAME extras; other codes are ignored.
                when(result.resultCode) {
                    1-> {
                        postNameList.clear()
                        postIdList.clear()
                        for (i in Constant.selectList){
                            postNameList.add(i.name)
                            postIdList.add(i.id)
                        }
                        mBinding.tvPost.text = TextUtils.join(",",postNameList)
                        mPostId = TextUtils.join(",",postIdList)
                    }
                    2-> {
                        val data = result.data!!.getStringExtra(Constant.ADDRESS)
                        cCode = result.data!!.getStringExtra(Constant.CCODE).toString()
                        mBinding.tvCity.text = data
                    }
                    3-> {
                        mIndustryId = result.data!!.getStringExtra(Constant.ID).toString()
                        mBinding.tvIndustry.text = result.data!!.getStringExtra(Constant.NAME).toString()
                    }
                }
            }
        })
        mBinding.tvPost.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(Constant.TYPE, 3)
            // Seeds the shared selection from the current ids before launch, so the selector
            // starts from what is already chosen.
            Constant.selectList = getPostList(mPostId)
            setIntentResult(SelectPost2Activity::class.java, bundle)
        }
        mBinding.tvIndustry.setOnClickListener {
            setIntentResult(IndustryActivity::class.java, null)
        }
        mBinding.tvCity.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(Constant.TYPE, 2)
            setIntentResult(CityActivity::class.java, bundle)
        }
        mBinding.tvSalary.setOnClickListener {
            val data1 = mutableListOf<String>()
            for (i in Constant.minSalaryList) {
                data1.add(i.name)
            }
            // The maximum salary can only be chosen from values not below the selected minimum
            var mData2 = mutableListOf<MutableList<String>>()
            // Row i holds the names from i to the end. For A, B and C the rows are [A,B,C], [B,C]
            // and [C], so picking B and then its first entry gives "B-B".
            for (i in 0 until data1.size) {
                val mList = mutableListOf<String>()
                mList.addAll(data1.subList(i, data1.size))
                mData2.add(mList)
            }
            pickerTwo(this, data1, mData2, "薪资范围") { options1, options2, _, _ ->
                mBinding.tvSalary.text = data1[options1] + "-" + mData2[options1][options2]
            }
        }
        mBinding.tvType.setOnClickListener {
            var mArrayData = mutableListOf<String>()
            typeList.forEach {
                mArrayData.add(it.name)
            }
            // The callback index matches typeList because mArrayData was built from it in the same
            // order.
            showSingBottom("", mArrayData.toTypedArray()) { i, s ->
                workType = typeList[i].id
                mBinding.tvType.text = s
            }
        }

        mBinding.tvSave.setOnClickListener {
            save()
        }
    }

    private fun save() {
        // Checks the displayed labels in form order and stops at the first empty one, so only one
        // message shows.
        if (mBinding.tvPost.text.toString().isEmpty()) {
            showMsg("请完善期望职位")
            return
        }
        if (mBinding.tvIndustry.text.toString().isEmpty()) {
            showMsg("请完善期望行业")
            return
        }
        if (mBinding.tvCity.text.toString().isEmpty()) {
            showMsg("请完善工作城市")
            return
        }
        if (mBinding.tvSalary.text.toString().isEmpty()) {
            showMsg("请完善期望月薪")
            return
        }
        if (mBinding.tvType.text.toString().isEmpty()) {
            showMsg("请完善工作性质")
            return
        }
        val entity = ResumeIntentionEntity()
        entity.postName = mBinding.tvPost.text.toString()
        entity.postId = mPostId
        entity.industryId = mIndustryId
        entity.industryName = mBinding.tvIndustry.text.toString()
        entity.address = mBinding.tvCity.text.toString()
        entity.adcode = cCode
        entity.jobType = workType
        entity.jobTypeTitle = mBinding.tvType.text.toString()
        entity.salary = mBinding.tvSalary.text.toString()
        // Splits the "min-max" text written by the salary picker back into its two names to look
        // up their ids.
        entity.minSalaryId = getMinSalaryId(mBinding.tvSalary.text.toString().split("-")[0])
        entity.maxSalaryId = getMaxSalaryId(mBinding.tvSalary.text.toString().split("-")[1])
        // Each call replaces the entry left in list by an earlier call. The whole list is sent as
        // jobintention and is also cached after a successful save.
        list.clear()
        list.add(entity)

        // The request carries lipinUser with id and loginid, and lipinUserVitae with the resume
        // ids, the post ids as a list and the intention JSON.
        val body = hashMapOf<String, Any?>()
        val lipinUser = hashMapOf<String, Any?>()
        lipinUser["id"] = Constant.userInfo?.user!!.id
        lipinUser["loginid"] = Constant.userInfo?.user!!.loginid
        body["lipinUser"] = lipinUser

        val lipinUserVitae = hashMapOf<String, Any?>()
        lipinUserVitae["id"] = Constant.userInfo?.resume!!.id
        lipinUserVitae["userid"] = Constant.userInfo?.resume!!.userid
        // Sends the comma-joined post ids as a list, for example "12,15" becomes ["12","15"].
        lipinUserVitae["jobtype"] = mPostId.split(",")
        lipinUserVitae["jobintention"] = gsonToString(list)
        body["lipinUserVitae"] = lipinUserVitae

        // The outcome comes back through the anyData observer set up in initData.
        mViewModel.modifyUserinfo(body.toRequestBody())
    }
}
