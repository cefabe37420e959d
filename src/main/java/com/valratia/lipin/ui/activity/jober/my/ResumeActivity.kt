/*
 * Shows the signed-in user's résumé for editing: basic profile, avatar, job state, and lists of
 * job intentions, work history and education, each row opening its own editor screen. Data comes
 * from the view model's getUserinfo call and is cached in Constant.userInfo, which setData reads
 * both on load and on refresh events. Two edits are sent from here through the same modifyUserinfo
 * request and answered on the shared anyData stream, so mType records which edit is pending. The
 * avatar edit is a chain: crop, upload the file, take the returned value from stringData, then
 * send it in modifyAvatar.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityResumeBinding
import com.valratia.lipin.ui.adapter.jober.ResumeEduAdapter
import com.valratia.lipin.ui.adapter.jober.ResumeIntentionAdapter
import com.valratia.lipin.ui.adapter.jober.ResumeWorkAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitle2Activity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.entity.jober.ResumeEduEntity
import com.valratia.lipin.ui.entity.jober.ResumeIntentionEntity
import com.valratia.lipin.ui.entity.jober.ResumeWorkEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.ui.popup.AvatarPopup
import com.valratia.lipin.utils.*

/**
 * 描述:修改简历
 */
class ResumeActivity : BaseMvvmTitle2Activity<ActivityResumeBinding, JoberViewModel>() {
    // Current job state, passed to the picker as its preselected value; setData fills it from
    // getDes(resume.state), and a confirmed pick replaces it with the chosen id.
    private var mState = ""
    // Id chosen in the picker, held until the server answers on anyData, then copied into mState
    // and the cached resume.
    private var jobState = ""
    // Value returned by the file upload; it is sent in modifyAvatar and, after success, written
    // into the cached user.
    private var avatarImg = ""
    // Tells the anyData observer which request it answers: 1 for a job-state change, 2 for an
    // avatar change; each path sets it before sending.
    var mType = 1
    private var intentionAdapter = ResumeIntentionAdapter()
    private var workAdapter = ResumeWorkAdapter()
    private var eduAdapter = ResumeEduAdapter()
    override fun createViewModel(): JoberViewModel = JoberViewModel()

    override fun getTViewBinding(): ActivityResumeBinding = ActivityResumeBinding.inflate(layoutInflater)

    override fun initData() {
        setTvTitle("修改简历")
        //求职意向
        mBinding.postRecycler.initRecycler(16f, false)
        mBinding.postRecycler.adapter = intentionAdapter
        // Intention rows pass only the item as JSON, while work and education rows also pass their
        // list position.
        mBinding.postRecycler.setOnItemClickListener { view, i ->
            val bundle = Bundle()
            bundle.putString(Constant.JSON, gsonToString(intentionAdapter.data[i]))
            this.setIntent(AddIntentionActivity::class.java,bundle)
        }
        //工作经验
        mBinding.workRecycler.initRecycler(16f, false)
        mBinding.workRecycler.adapter = workAdapter
        mBinding.workRecycler.setOnItemClickListener { view, i ->
            val bundle = Bundle()
            bundle.putInt(Constant.POSITION, i)
            bundle.putString(Constant.JSON, gsonToString(workAdapter.data[i]))
            this.setIntent(AddWorkActivity::class.java,bundle)
        }

        //教育背景
        mBinding.eduRecycler.initRecycler(16f, false)
        mBinding.eduRecycler.adapter = eduAdapter
        mBinding.eduRecycler.setOnItemClickListener { view, i ->
            val bundle = Bundle()
            bundle.putInt(Constant.POSITION, i)
            bundle.putString(Constant.JSON, gsonToString(eduAdapter.data[i]))
            this.setIntent(AddEducationActivity::class.java,bundle)
        }
        // The fetched user is stored globally before setData runs, because setData reads only
        // Constant.userInfo; a null result is ignored.
        mViewModel.userData.observe(this) {
            it?.let {
                Constant.userInfo = it.data
                setData()
            }
        }
        // Both modify requests report here; null means failure and only clears the loading
        // indicator.
        mViewModel.anyData.observe(this) {
            if (it != null) {
                if (mType == 1) {
                    showMsg(it.message)
                    // Local and cached state change only after the server replies, so a failed
                    // request leaves the old label on screen.
                    mState=jobState
                    mBinding.tvState.setTextView(getPostState(mState))
                    Constant.userInfo?.resume?.state=jobState
                } else {
                    loading(false)
                    showMsg(it.message)
                    // Avatar branch: closes the loading indicator opened before the upload, then
                    // updates the cached user and reloads the image.
                    Constant.userInfo?.user?.let { user ->
                        user.imagehead=avatarImg
                        loadImg(user.imagehead, mBinding.ivAvatar,R.mipmap.defalt_icon3)
                    }
                }
            } else {
                loading(false)
            }
        }
        // Upload result for the avatar; a null result ends the chain, otherwise the returned data
        // is sent as the new image in modifyAvatar.
        mViewModel.stringData.observe(this) {
            if(it==null){
                loading(false)
            }else{
                avatarImg=it.data
                modifyAvatar()
            }
        }
        // Starts the first fetch; the screen stays empty until userData delivers and triggers
        // setData.
        mViewModel.getUserinfo()
        click()
    }

    private fun setData() {
        Constant.userInfo?.user?.let { user ->
            mBinding.tvName.setTextView(user.name, "请设置真实姓名")
            loadImg(user.imagehead, mBinding.ivAvatar,R.mipmap.defalt_icon3)
            // The education and city tags are hidden when their lookup gives null or empty text.
            val edu = getEducation(user.education)
            mBinding.tvEdu.setViewVisible(!edu.isNullOrEmpty())
            mBinding.tvEdu.setTextView(edu)
            val city = getCity(user.address)
            mBinding.tvArea.setViewVisible(!city.isNullOrEmpty())
            mBinding.tvArea.setTextView(city)
            mBinding.tvAge.setViewVisible(!user.birthday.isNullOrEmpty())
            if (!user.birthday.isNullOrEmpty()) {
                mBinding.tvAge.text = BirthdayToAgeUtils.BirthdayToAge(user.birthday) + "岁"
            }
            // Only the two recognised values change the icon; any other value keeps whatever icon
            // the layout shows.
            if (!user.sex.isNullOrEmpty()) {
                if (getSex(user.sex) == "男") mBinding.ivSex.setImageResource(
                    R.mipmap.sex_icon3
                )
                else if (getSex(user.sex) == "女") mBinding.ivSex.setImageResource(
                    R.mipmap.sex_icon4
                )
            }
        }
        // Each résumé list is stored as a JSON array string and parsed with Gson into typed items;
        // a blank field leaves that adapter's current rows untouched.
        Constant.userInfo?.resume?.let { resume ->
            if (!resume.jobintention.isNullOrBlank()) {
                val list = ArrayList<ResumeIntentionEntity>()
                intentionAdapter.setNewData(
                    Gson().fromJson(
                        resume.jobintention,
                        object : TypeToken<List<ResumeIntentionEntity>>() {}.type
                    )
                )
            }
            if (!resume.educational.isNullOrBlank()) {
                val list = ArrayList<ResumeEduEntity>()
                eduAdapter.setNewData(
                    Gson().fromJson(
                        resume.educational,
                        object : TypeToken<List<ResumeEduEntity>>() {}.type
                    )
                )
            }
            if (!resume.workexperience.isNullOrBlank()) {
                val list = ArrayList<ResumeWorkEntity>()
                workAdapter.setNewData(
                    Gson().fromJson(
                        resume.workexperience,
                        object : TypeToken<List<ResumeWorkEntity>>() {}.type
                    )
                )
            }
            // mState keeps the getDes form for the picker, while the label shows getPostState of
            // the same raw value.
            mState=getDes(resume.state)
            mBinding.tvState.setTextView(getPostState(resume.state))
        }
    }

    private fun click() {
        //姓名基本信息
        mBinding.tvName.addClick {
            this.setIntent(PersonalInfoActivity::class.java)
        }
        //经历
        mBinding.tvWork.addClick {
            this.setIntent(AddWorkActivity::class.java)
        }
        mBinding.tvEducation.addClick {
            this.setIntent(AddEducationActivity::class.java)
        }
        //求职状态
        mBinding.tvStateModify.addClick {
            showState()
        }
        mBinding.tvState.addClick {
            showState()
        }
        //修改头像
        mBinding.ivAvatar.addClick {
            // Avatar flow: popup, then a single cropped picture, then an upload whose answer
            // arrives on stringData.
            showPopupBottom(this, AvatarPopup(this) {
                pictureSingleCut(this, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Set before uploading so the later anyData reply takes the avatar branch.
                        mType = 2
                        loading(true)
                        // Uses the first picked item's cropped path; the code assumes the result
                        // list holds at least one item.
                        mViewModel.uploadFile(result!![0].getCutPath().createBody(), false)
                    }

                    override fun onCancel() {}
                })
            })
        }
    }

    // Edit screens signal through these events; setData redraws from the cached user without
    // fetching again.
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event.message == Constant.refreshUser || event.message == Constant.refreshResume) {
            setData()
        }
    }
    private fun showState() {
        // options1 indexes Constant.jobTypeList; the other picker levels are unused here.
        showPickerSingle(this, Constant.jobTypeList, mState, "求职状态") { options1, options2, options3, v ->
            mType = 1
            jobState = Constant.jobTypeList[options1].id
            val map = HashMap<String, Any?>()
            val lipinUser = HashMap<String, Any?>()
            // Throws if the user or résumé has not yet been cached, for example when the picker is
            // used before getUserinfo has answered.
            lipinUser["id"] = Constant.userInfo?.user!!.id
            lipinUser["loginid"] = Constant.userInfo?.user!!.loginid
            map["lipinUser"] = lipinUser
            val lipinVitae = HashMap<String, Any?>()
            lipinVitae["id"] = Constant.userInfo?.resume!!.id
            lipinVitae["userid"] = Constant.userInfo?.resume!!.userid
            lipinVitae["state"] = jobState
            // The request body nests user and résumé maps; only the résumé map carries the changed
            // state.
            map["lipinUserVitae"] = lipinVitae
            mViewModel.modifyUserinfo(map.toRequestBody())
        }
    }
    // Second step of the avatar chain, run from the stringData observer once the upload returns a
    // value.
    private fun modifyAvatar(){
        val map = HashMap<String, Any?>()
        val lipinUser = HashMap<String, Any?>()
        lipinUser["id"] = Constant.userInfo?.user!!.id
        lipinUser["loginid"] = Constant.userInfo?.user!!.loginid
        lipinUser["imagehead"] = avatarImg
        map["lipinUser"] = lipinUser
        val lipinVitae = HashMap<String, Any?>()
        lipinVitae["id"] = Constant.userInfo?.resume!!.id
        lipinVitae["userid"] = Constant.userInfo?.resume!!.userid
        map["lipinUserVitae"] = lipinVitae
        // Unlike the state change, it sends only identity fields plus imagehead and leaves the
        // résumé state out.
        mViewModel.modifyUserinfo(map.toRequestBody(),false)
    }
}
