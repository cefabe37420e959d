/*
 * Collects a job seeker's intention (posts, city, salary range and work type) and submits it as a
 * profile update. The post and city screens return through the shared result callback, while the
 * salary and type pickers fill their fields in place; each path ends in setNextBtn, so Next is
 * enabled only when all four fields have text. save validates the fields, wraps one
 * ResumeIntentionEntity in a user/resume map and calls modifyUserinfo. The anyData observer then
 * picks the next screen from Constant.userInfo and finishes. Constant.selectList carries the
 * chosen posts to and from the post selector.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResult

import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityIntentionPerfectBinding
import com.valratia.lipin.ui.activity.common.CityActivity
import com.valratia.lipin.ui.activity.common.SelectPost2Activity
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.ResumeIntentionEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.getList
import com.valratia.lipin.utils.getMaxSalaryId
import com.valratia.lipin.utils.getMinSalaryId
import com.valratia.lipin.utils.getPostList
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.pickerTwo
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showSingBottom
import com.valratia.lipin.utils.sp2px
import com.valratia.lipin.utils.toRequestBody

class IntentionPerfectActivity : BaseMvvmActivity<ActivityIntentionPerfectBinding, JoberViewModel>() {


    /**
     * Kept parallel with postIdList in the same order, because both are rebuilt together from
     * Constant.selectList on result code 1 and joined with commas for display and for the payload.
     */
    private var postNameList: MutableList<String> = mutableListOf()
    private var postIdList: MutableList<String> = mutableListOf()
    /**
     * Filled from the city result and sent as the intention's adcode.
     */
    private var adCode = ""
    /**
     * Id of the chosen typeList entry; the text shown in tvType is sent separately as
     * jobTypeTitle.
     */
    private var workType = ""
    private var typeList: MutableList<DetailEntity> = mutableListOf()
    /**
     * Comma-joined post ids, used to rebuild Constant.selectList so the selector reopens with the
     * current choice.
     */
    private var mPostId = ""
    override fun initView() {
        // City data is fetched only when the shared cache is empty.
        if (Constant.cityData.isEmpty()) {
            getCityData()
            getList()
        }
        Constant.selectList.clear()
        // With more than 3 types, only indexes 2 and 3 are offered, because subList's end is
        // exclusive; for example, 5 types give the third and fourth. The result is a view over
        // Constant.postTypeList, not a copy.
        typeList = if (Constant.postTypeList.size > 3) {
            Constant.postTypeList.subList(2, 4)
        } else {
            Constant.postTypeList
        }

        // Sets the Next button from the current texts before any selection is made.
        setNextBtn()
        // A non-null anyData is treated as a finished save. Education that is blank or "[]" leads
        // to EducationPerfectActivity, a blank avatar leads to AvatarPerfectActivity, and
        // otherwise the main screen opens; this screen finishes in every one of these cases.
        mViewModel.anyData.observe(this) {
            if (it != null) {
                if (Constant.userInfo?.resume?.educational.isNullOrBlank()) {
                    setIntent(EducationPerfectActivity::class.java)
                } else {
                    if (Constant.userInfo?.resume?.educational == "[]") {
                        setIntent(EducationPerfectActivity::class.java)
                    } else {
                        //判断是否有头像
                        if (Constant.userInfo?.user?.imagehead.isNullOrBlank()) {
                            setIntent(AvatarPerfectActivity::class.java)
                        } else {
                            setIntent(JoberMainActivity::class.java)
                        }
                    }
                }
                finish()
            }
        }
        click()
    }

    override fun getViewBinding(): ActivityIntentionPerfectBinding
            = ActivityIntentionPerfectBinding.inflate(layoutInflater)


    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    /**
     * Shrinks a tip label from 18sp to 12sp over 200ms only while its size is above 14sp (in px),
     * so a tip that is already shrunk is not animated again.
     */
    private fun resetText(view: TextView) {
        if (view.textSize > sp2px(14f)) {
            val valueAnimator: ValueAnimator =
                ValueAnimator.ofFloat(18f, 12f)
            // 也可以调用 setEvaluator（）自定义估值器
            valueAnimator.duration = 200
            valueAnimator.addUpdateListener { animation: ValueAnimator ->
                val animatedValue = animation.animatedValue as Float
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, animatedValue)
                view.setTypeface(null, Typeface.NORMAL)
            }
            valueAnimator.start()
        }
    }

    private fun setBoldText(view: TextView) {
        view.setTypeface(null, Typeface.BOLD)
    }


    /**
     * Result code 1 comes back from post selection and code 2 from city selection; any other code
     * is ignored.
     */
    private fun click() {
        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(result: ActivityResult) {
                if (result.resultCode == 1) {
                    postNameList.clear()
                    postIdList.clear()
                    for (option in Constant.selectList) {
                        postNameList.add(option.name)
                        postIdList.add(option.id)
                    }
                    binding.tvPost.text = TextUtils.join(",", postNameList)
                    mPostId = TextUtils.join(",", postIdList)
                    setBoldText(binding.tvPost)
                    resetText(binding.tvPostTip)
                    // The lower fields and the Next button become visible only after posts have
                    // been chosen.
                    binding.ll.visibility = View.VISIBLE
                    binding.tvNext.visibility = View.VISIBLE
                    setNextBtn()
                } else if (result.resultCode == 2) {

                    val address = result.data!!.getStringExtra(Constant.ADDRESS)
                    adCode = result.data!!.getStringExtra(Constant.CCODE).toString()
                    binding.tvCity.text = address
                    setBoldText(binding.tvCity)
                    resetText(binding.tvCityTip)
                    setNextBtn()
                }
            }
        })
        binding.flBack.setOnClickListener {
            finish()
        }
        //期望职位
        binding.tvPost.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(Constant.TYPE, 3)
            // Constant.selectList is overwritten before launch, so the selector starts from
            // mPostId rather than from any earlier list.
            Constant.selectList= getPostList(mPostId)
            setIntentResult(SelectPost2Activity::class.java, bundle)
        }
        //工作城市
        binding.tvCity.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(Constant.TYPE, 2)
            setIntentResult(CityActivity::class.java, bundle)
        }
        //期望薪资
        binding.tvSalary.setOnClickListener {
            // For each minimum index i, the maximum options are the names from i onward, so max is
            // never below min. For example, with names [A,B,C], min index 1 offers [B,C], and
            // picking index 1 gives "B-C".
            val minSalaryList: MutableList<String> = mutableListOf()
            for (i in Constant.minSalaryList) {
                minSalaryList.add(i.name)
            }
            val maxSalaryList: MutableList<List<String>> = mutableListOf()
            for (i in minSalaryList.indices) {
                maxSalaryList.add(minSalaryList.subList(i, minSalaryList.size))
            }
            pickerTwo(this@IntentionPerfectActivity,
                minSalaryList,
                maxSalaryList,
                "薪资范围"
            ) { options1, options2, _, _ ->
                binding.tvSalary.text =
                    minSalaryList[options1] + "-" + maxSalaryList[options1][options2]
                //适配长度
                resetText(binding.tvSalaryTip)
                setBoldText(binding.tvSalary)
                setNextBtn()
            }
        }
        //工作性质
        binding.tvType.setOnClickListener {
            // The position from the bottom sheet indexes back into typeList, so both lists must
            // keep the same order.
            val typeOption: MutableList<String> = mutableListOf()
            for (i in typeList) {
                typeOption.add(i.name)
            }
            showSingBottom(
                "",
                typeOption.toTypedArray()
            ) { position, text ->
                workType = typeList[position].id
                binding.tvType.text = text
                resetText(binding.tvTypeTip)
                setBoldText(binding.tvType)
                setNextBtn()
            }
        }
        //下一步
        binding.tvNext.setOnClickListener {
            save()
        }
    }

    /**
     * Checks post, city, salary and type in that order; the first empty field shows its message
     * and stops the save.
     */
    private fun save() {
        if (binding.tvPost.text.toString().isEmpty()) {
            showMsg("请完善期望职位")
            return
        } else if (binding.tvCity.text.toString().isEmpty()) {
            showMsg("请完善工作城市")
            return
        } else if (binding.tvSalary.text.toString().isEmpty()) {
            showMsg("请完善期望月薪")
            return
        } else if (binding.tvType.text.toString().isEmpty()) {
            showMsg("请完善工作性质")
            return
        }
        // Loading is turned on here; this method does not turn it off.
        this.loading(true)
        val jobIntentionList: MutableList<ResumeIntentionEntity> = mutableListOf()
        val intention = ResumeIntentionEntity()
        intention.postName = TextUtils.join(",", postNameList)
        intention.postId = TextUtils.join(",", postIdList)
        // Industry fields are always sent empty.
        intention.industryId = ""
        intention.industryName = ""
        intention.address = binding.tvCity.text.toString()
        intention.adcode = adCode
        intention.jobType = workType
        intention.jobTypeTitle = binding.tvType.text.toString()
        intention.salary = binding.tvSalary.text.toString()
        // Relies on the picker's "min-max" text; index 0 is the minimum name and index 1 the
        // maximum name.
        intention.minSalaryId = getMinSalaryId(binding.tvSalary.text.toString().split("-")[0])
        intention.maxSalaryId = getMaxSalaryId(binding.tvSalary.text.toString().split("-")[1])

        jobIntentionList.add(intention)

        // The payload holds lipinUser with id and loginid, and lipinUserVitae with id, userid, the
        // post id list as jobtype, and jobintention as a JSON string of a one-element list.
        val map = HashMap<String, Any?>()
        val user = HashMap<String, Any?>()
        // The !! operator throws if userInfo or its user is null, and the same holds for resume
        // below.
        user["id"] = Constant.userInfo?.user!!.id
        user["loginid"] = Constant.userInfo?.user!!.loginid
        map["lipinUser"] = user
        val resume = HashMap<String, Any?>()
        resume["id"] = Constant.userInfo?.resume!!.id
        resume["userid"] = Constant.userInfo?.resume!!.userid
        resume["jobtype"] = postIdList
        resume["jobintention"] = gsonToString(jobIntentionList)
        map["lipinUserVitae"] = resume
        mViewModel.modifyUserinfo(
            map.toRequestBody()
        )
    }

    /**
     * Disables Next and shows the lighter shape when any of the four fields is blank; otherwise it
     * enables Next with the darker shape.
     */
    private fun setNextBtn() {
        if (binding.tvPost.text.toString()
                .isBlank() || binding.tvCity.text.toString()
                .isBlank() || binding.tvSalary.text.toString()
                .isBlank() || binding.tvType.text.toString()
                .isBlank()
        ) {
            binding.tvNext.setBackgroundResource(R.drawable.shape_ff9780_40)
            binding.tvNext.isEnabled = false
        } else {
            binding.tvNext.setBackgroundResource(R.drawable.shape_ff5733_40)
            binding.tvNext.isEnabled = true
        }
    }

}
