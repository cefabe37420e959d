/*
 * Shows a candidate's resume to a job poster and lets them tag it, call the candidate or open a
 * chat. Ids read from the intent drive a resume request, and its response fills the profile fields
 * and three lists that are parsed from JSON strings. When a history record comes back, its status
 * is shown and can be changed through a popup. One anyData observer handles every status-change
 * result: a user edit (isModify), plus an automatic change from status "0" to "5". The chat button
 * first asks for the IM user and then opens ChatActivity with the post context.
 */
package com.valratia.lipin.ui.activity.boss.post

import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityResumeDetailBinding
import com.valratia.lipin.ui.activity.chat.ChatActivity
import com.valratia.lipin.ui.adapter.boss.EducationAdapter
import com.valratia.lipin.ui.adapter.boss.ExpectAdapter
import com.valratia.lipin.ui.adapter.boss.ExperienceAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.common.ChangeStateEntity
import com.valratia.lipin.ui.entity.jober.ResumeEduEntity
import com.valratia.lipin.ui.entity.jober.ResumeIntentionEntity
import com.valratia.lipin.ui.entity.jober.ResumeWorkEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.ui.popup.ChangeStatePopup
import com.valratia.lipin.utils.callPhone
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getPostNameList
import com.valratia.lipin.utils.getPostState
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.getUserDes
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.toRequestBody

class ResumeDetailActivity : BaseMvvmTitleActivity<ActivityResumeDetailBinding, BossViewModel>() {
    /**
     * Id of the history record from the resume response. It is sent as "id" in status changes and
     * passed to chat as HID. While it is empty, the automatic "0" to "5" change is skipped.
     */
    private var cId = ""
    private var uId = ""//人才的用户id
    private var postNo = ""
    private var creatId = ""
    private var companyId = ""
    private var companyName = ""
    private var postId = ""
    private var postName = ""
    private val expectAdapter = ExpectAdapter()
    private val experienceAdapter = ExperienceAdapter()
    private val educationAdapter = EducationAdapter()
    private var createType = 0
    /**
     * Starts from the intent but is overwritten by history.status. It is also handed to the popup
     * as the current choice.
     */
    private var mStatus = ""
    /**
     * Never reset to false, so after the first popup choice every later non-null anyData result
     * takes the edit branch.
     */
    private var isModify = false//是否是修改状态
    /**
     * The popup's last choice, whose value becomes mStatus once the change result arrives.
     */
    private var entity: ChangeStateEntity? = null

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    override fun getTViewBinding(): ActivityResumeDetailBinding {
        return ActivityResumeDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("人才详情")
        uId = getIntentStr(Constant.UID)
        postNo = getIntentStr(Constant.POSTNO)
        companyId = getIntentStr(Constant.COMPANYID)
        companyName = getIntentStr(Constant.COMPANYNAME)
        creatId = getIntentStr(Constant.CREATID)
        postId = getIntentStr(Constant.POSTID)
        postName = getIntentStr(Constant.POSTNAME)
        // Read as an int and only forwarded to ChatActivity.
        createType = getIntentInt(Constant.TYPE)
        mStatus = getIntentStr(Constant.STATUS)
        mBinding.qwRecycler.initRecycler(20f, false)
        mBinding.qwRecycler.adapter = expectAdapter
        mBinding.jyRecycler.initRecycler(20f, false)
        mBinding.jyRecycler.adapter = experienceAdapter
        mBinding.edRecycler.initRecycler(20f, false)
        mBinding.edRecycler.adapter = educationAdapter
        mViewModel.resumeData.observe(this) {
            // Runs on every resumeData emission, before the null check, so a view is recorded even
            // when the response has no data.
            addScan()
            it?.data?.let { data ->
                data.user?.apply {
                    loadImg(imagehead, mBinding.ivAvatar, R.mipmap.defalt_icon3)
                    mBinding.tvName.text = name
                    mBinding.tvPhone.text = phone
                    mBinding.tvArea.text = getCity(address)
                    mBinding.tvDes.text = getUserDes(this)
                }
                data.resume?.apply {
                    val list = jobtype.getPostNameList()
                    // The post tag row is hidden when the job type yields no names and joined with
                    // spaces otherwise.
                    if (list == null || list.isEmpty()) {
                        mBinding.tvPost.isVisible = false
                    } else {
                        mBinding.tvPost.isVisible = true
                        mBinding.tvPost.text = TextUtils.join(" ", list)
                    }
                    mBinding.tvState.text = getPostState(state)
                    jobintention.apply {
                        // Blank JSON is skipped, so the adapter keeps whatever it held. Otherwise
                        // Gson parses the string as an array into a typed list.
                        if (!isNullOrBlank())
                            expectAdapter.setNewData(
                                Gson().fromJson(
                                    jobintention,
                                    object : TypeToken<List<ResumeIntentionEntity>>() {}.type
                                )
                            )
                    }
                    workexperience.apply {
                        if (!isNullOrBlank())
                            experienceAdapter.setNewData(
                                Gson().fromJson(
                                    workexperience,
                                    object : TypeToken<List<ResumeWorkEntity>>() {}.type
                                )
                            )
                    }
                    educational.apply {
                        if (!isNullOrBlank())
                            educationAdapter.setNewData(
                                Gson().fromJson(
                                    educational,
                                    object : TypeToken<List<ResumeEduEntity>>() {}.type
                                )
                            )
                    }
                }
                // llType, and with it the status popup, is only visible when a history record
                // exists.
                if (data.history == null) {
                    mBinding.llType.isVisible = false
                } else {
                    mBinding.llType.isVisible = true
                    data.history?.let { history ->
                        cId = history.id
                        mStatus = history.status
                        showState(history.status)
                    }
                }
            }
        }
        // The loading indicator shown here is only cleared inside the anyData observer.
        loading(true)
        mViewModel.getResumeDetail(uId, postNo)
        mViewModel.anyData.observe(this) {
            // A null result skips both branches but still reaches the auto-change check below.
            if (it != null) {
                if (isModify) {
                    showMsg("修改成功")
                    // The !! relies on the popup callback having set entity in the same step that
                    // set isModify.
                    mStatus = entity!!.value
                    showState(entity!!.value)
                    postEvent(Constant.refreshPoster)
                } else if (mStatus == "5") {
                    loading(false)
                    postEvent(Constant.refreshPoster)
                }
            }
            // Auto-mark. For example, history status "0" with cId "12" sends id=12, status=5 and
            // sets mStatus to "5". The next result then takes the mStatus == "5" branch above,
            // which hides loading and posts the refresh event.
            if (mStatus == "0" && cId.isNotEmpty()) {
                mStatus = "5"
                val map = hashMapOf<String, Any>()
                map["id"] = cId
                map["status"] = mStatus
                mViewModel.modifyPostJobState(map.toRequestBody())
            } else {
                loading(false)
            }
        }
        // Only a result with data opens chat. The bundle carries the IM name plus the post,
        // company, candidate and history ids.
        mViewModel.imData.observe(this) {
            it?.let { result ->
                result.data?.let { data ->
                    val bundle = Bundle()
                    bundle.putString(Constant.IMID, data.imusername)
                    bundle.putString(Constant.POSTNO, postNo)
                    bundle.putString(Constant.POSTID, postId)
                    bundle.putString(Constant.POSTNAME, postName)
                    bundle.putString(Constant.COMPANYNAME, companyName)
                    bundle.putString(Constant.UID, uId)
                    bundle.putString(Constant.HID, cId)
                    bundle.putInt(Constant.TYPE, createType)
                    setIntent(ChatActivity::class.java, bundle)
                }
            }
        }
        click()
    }

    /**
     * Records that this candidate was viewed for the post. postid carries postNo rather than
     * postId, and createtype is fixed at 4.
     */
    private fun addScan() {
        val map = hashMapOf<String, Any>()
        map["userid"] = uId// 用户id
        map["postid"] = postNo// 岗位编号
        map["createtype"] = 4
        map["createid"] = creatId
        map["companyid"] = companyId
        mViewModel.addScan(map.toRequestBody())
    }

    /**
     * Codes "1" to "4" each get an icon and label in grey. Any other code, including "0" and "5",
     * shows the untagged icon in a lighter color.
     */
    private fun showState(state: String) {
        when (state) {
            "1" -> {
                mBinding.ivType.setImageResource(R.mipmap.resume_icon2)
                mBinding.tvType.text = "待定"
                mBinding.tvType.setTextColor(getResColor(R.color.color666666))
            }
            "2" -> {
                mBinding.ivType.setImageResource(R.mipmap.resume_icon1)
                mBinding.tvType.text = "可面试"
                mBinding.tvType.setTextColor(getResColor(R.color.color666666))
            }
            "3" -> {
                mBinding.ivType.setImageResource(R.mipmap.resume_icon3)
                mBinding.tvType.text = "未接通"
                mBinding.tvType.setTextColor(getResColor(R.color.color666666))
            }
            "4" -> {
                mBinding.ivType.setImageResource(R.mipmap.resume_icon4)
                mBinding.tvType.text = "不合适"
                mBinding.tvType.setTextColor(getResColor(R.color.color666666))
            }
            else -> {
                mBinding.ivType.setImageResource(R.mipmap.resume_icon5)
                mBinding.tvType.text = "未标记"
                mBinding.tvType.setTextColor(getResColor(R.color.colorC2C2C2))
            }
        }
    }

    private fun click() {
        mBinding.tvPhone.setOnClickListener {
            // The phone text comes from the resume response, so a blank field means no number was
            // loaded.
            if (mBinding.tvPhone.text.isBlank()) {
                showMsg("未获取到手机号")
                return@setOnClickListener
            }
            callPhone(mBinding.tvPhone.text.toString())
        }
        mBinding.tvChat.setOnClickListener {
            mViewModel.getImUser(uId)
        }
        mBinding.llType.setOnClickListener {
            // The popup opens on the current mStatus. Its callback sets isModify and entity before
            // sending the request, so the anyData observer can tell an edit apart and apply
            // entity.value.
            showPopupBottom(this@ResumeDetailActivity, ChangeStatePopup(this@ResumeDetailActivity, mStatus) {
                isModify = true
                entity = it
                val map = hashMapOf<String, Any>()
                map["id"] = cId
                map["status"] = it.value
                mViewModel.modifyPostJobState(map.toRequestBody())
            })
        }
    }
}
