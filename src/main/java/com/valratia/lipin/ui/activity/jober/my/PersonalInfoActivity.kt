/*
 * Lets a job seeker view and edit the profile and resume fields held in Constant.userInfo.
 * initData registers three observers and then requests the profile: userData fills the cache and
 * the views, stringData takes an uploaded avatar, and anyData handles the result of saving. The
 * click handlers and pickers store codes in the private fields and labels in the views. save
 * validates the form and sends those codes to modifyUserinfo. On success the cache is updated,
 * updateImInfo is called with the avatar and name, and refreshUser is posted.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.hyphenate.EMValueCallBack
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityPersonalInfoBinding
import com.valratia.lipin.ui.activity.common.CityActivity
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmTitle2Activity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.ui.popup.AvatarPopup
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.createBody
import com.valratia.lipin.utils.getCutPath
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getEducation
import com.valratia.lipin.utils.getPostState
import com.valratia.lipin.utils.getRemoveFirstList
import com.valratia.lipin.utils.getSex
import com.valratia.lipin.utils.dateToServerTime
import com.valratia.lipin.utils.dateYMToTimeStamp
import com.valratia.lipin.utils.getYMDateTime
import com.valratia.lipin.utils.getYMServerTime
import com.valratia.lipin.utils.parseServerTime
import com.valratia.lipin.utils.updateImInfo
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showPickerSingle
import com.valratia.lipin.utils.showYMBirth
import com.valratia.lipin.utils.showYMNow
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.showSingBottom
import com.valratia.lipin.utils.pictureSingleCut
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 个人信息
 */
class PersonalInfoActivity : BaseMvvmTitle2Activity<ActivityPersonalInfoBinding, JoberViewModel>() {

    /**
     * Choices for the sex picker. The index the picker returns is looked up in this same list to
     * get the id stored in sexType.
     */
    private var sexList: List<DetailEntity> = arrayListOf()
    /**
     * These fields hold the codes sent by save, while the views show their readable labels. They
     * are filled by setData or by the pickers and uploads, and an empty string means no value has
     * been chosen yet.
     */
    private var avatarImg: String = ""
    private var sexType: String = ""
    private var eduId: String = ""
    private var jobState: String = ""
    private var adCode: String = ""//城市code

    override fun createViewModel(): JoberViewModel = JoberViewModel()
    override fun getTViewBinding(): ActivityPersonalInfoBinding =
        ActivityPersonalInfoBinding.inflate(layoutInflater)

    override fun initData() {
        setTvTitle("个人信息")
        setTvRightListener("保存", R.color.colorFF5733) { save() }
        sexList = Constant.sexList.getRemoveFirstList()
        mViewModel.apply {
            // Only a non-null payload replaces the cached Constant.userInfo and refills the form,
            // so an empty response leaves the current views as they are.
            userData.observe(this@PersonalInfoActivity) {
                it?.apply {
                    if (data != null) {
                        Constant.userInfo = data!!
                        setData()
                    }
                }
            }
            // Called after the userData observer is registered so the response has an observer to
            // reach.
            getUserinfo()
            // Receives the result of uploadFile. Storing it in avatarImg makes the next save send
            // the new image instead of the one loaded by setData.
            stringData.observe(this@PersonalInfoActivity) {
                it?.apply {
                    avatarImg = data
                    loadImg(data, mBinding.ivAvatar, R.mipmap.defalt_icon3)
                }
            }
            // A null result means the modify request gave nothing back. The spinner is cleared and
            // the screen stays open so the user can try again.
            anyData.observe(this@PersonalInfoActivity) {
                if (it == null) {
                    loading(false)
                    return@observe
                }
                //修改用户信息返回，同步环信
                Constant.userInfo?.apply {
                    this.user?.apply {
                        imagehead = avatarImg
                        name = mBinding.etName.text.toString()
                        sex = sexType
                        // The picker shows year and month only, so a day is appended. For example,
                        // "1995-06" becomes "1995-06-01", the same string save sends.
                        birthday = "${mBinding.tvBirth.text.toString().trim()}-01"
                        age = BirthdayToAgeUtils.BirthdayToAge("${mBinding.tvBirth.text.toString().trim()}-01")
                        education = eduId
                        address = adCode
                    }
                    this.resume?.apply {
                        name = mBinding.etName.text.toString()
                        state = jobState
                        sex = sexType
                        age = BirthdayToAgeUtils.BirthdayToAge("${mBinding.tvBirth.text.toString().trim()}-01")
                        education = eduId
                        address = adCode
                        // Parses the "yyyy-MM" label back into a date and converts it to the
                        // server's time format for the cached resume.
                        joinworktime = (parseServerTime(mBinding.tvWork.text.toString(), "yyyy-MM")).dateToServerTime()
                    }
                }
                // The callbacks move to the UI thread before touching views. Both onSuccess and
                // onError clear loading, show the same message and close the screen.
                updateImInfo(avatarImg,mBinding.etName.text.toString(),object :EMValueCallBack<String>{
                    override fun onSuccess(value: String?) {
                        this@PersonalInfoActivity.runOnUiThread {
                            loading(false)
                            showMsg("修改成功")
                            finish()
                        }
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        this@PersonalInfoActivity.runOnUiThread {
                            loading(false)
                            showMsg("修改成功")
                            finish()
                        }
                    }
                })

                // This activity also receives refreshUser in onMessageEvent and runs setData again
                // from the cache updated above.
                postEvent(Constant.refreshUser)

            }
        }
        click()
    }

    /**
     * Fills every field and view from the cached profile. The user block and the resume block are
     * each skipped when that part is null.
     */
    private fun setData() {
        Constant.userInfo?.apply {
            //用户信息
            user?.apply {
                avatarImg = getDes(this.imagehead)
                loadImg(avatarImg, mBinding.ivAvatar, R.mipmap.defalt_icon3)
                mBinding.etName.setText(name)
                mBinding.tvPhone.setText(phone)
                sexType = getDes(this.sex)
                mBinding.tvSex.setText(getSex(sexType))
                if (birthday != null && birthday!!.isNotEmpty()) {
                    // Keeps the first seven characters, so "1995-06-01" is shown as "1995-06" to
                    // match the year-month picker.
                    mBinding.tvBirth.setText(birthday!!.subSequence(0, 7))
                }
                adCode = getDes(this.address)
                mBinding.tvCity.setText(getCity(adCode, 2))
                eduId = getDes(this.education)
                mBinding.tvEdu.setText(getEducation(eduId))
            }
            //简历
            resume?.apply {
                jobState = getDes(this.state)
                mBinding.tvState.setText(getPostState(jobState))
                mBinding.tvWork.setText(joinworktime.getYMServerTime())
            }
        }
    }

    private fun click() {
        mBinding.ivAvatar.setOnClickListener {
            // Opens the avatar popup, then the single-image crop picker. The cropped file is
            // uploaded, and its result comes back through the stringData observer.
            showPopupBottom(this, AvatarPopup(this) {
                pictureSingleCut(this@PersonalInfoActivity, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        //上传服务器
                        mViewModel.uploadFile(result!![0].getCutPath().createBody());
                    }

                    override fun onCancel() {
                    }
                })
            })
        }
        mBinding.tvSex.setOnClickListener {
            // The labels are built from sexList in the same order, so the returned index selects
            // the matching id.
            val stringArray: Array<String> = sexList.map { it -> it.name }.toTypedArray()
            showSingBottom("", stringArray) { index, value ->
                sexType = sexList[index].id
                mBinding.tvSex.text = value
            }
        }
        // The type argument tells showWheelBottom which view and field to update: 1 for job state,
        // 2 for education. The current id is passed along with the list.
        mBinding.tvState.setOnClickListener { showWheelBottom(1, jobState, "求职状态", Constant.jobTypeList) }
        mBinding.tvEdu.setOnClickListener { showWheelBottom(2, eduId, "最高学历", Constant.eduList.getRemoveFirstList()) }
        mBinding.tvBirth.setOnClickListener {
            showYMBirth("出生年月") { date, _ -> mBinding.tvBirth.text = getYMDateTime(date) }
        }
        mBinding.tvWork.setOnClickListener {
            showYMNow("工作年月") { date, _ -> mBinding.tvWork.text = getYMDateTime(date) }
        }
        // Opens the city screen with TYPE 1. The chosen city comes back through the result
        // callback registered below.
        mBinding.tvCity.setOnClickListener { setIntentResult(CityActivity::class.java, Bundle().apply { putInt(Constant.TYPE, 1) }) }
        mBinding.tvPhone.setOnClickListener { setIntent(BindPhoneActivity::class.java) }
        // Only resultCode 2 is handled. It carries the city name for display under ADDRESS and the
        // code that save sends under CCODE.
        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(result: ActivityResult) {
                when (result.resultCode) {
                    2 -> {
                        val name = result.data!!.getStringExtra(Constant.ADDRESS)
                        adCode = result.data!!.getStringExtra(Constant.CCODE).toString()
                        mBinding.tvCity.text = name
                    }
                }
            }
        })

    }

    /**
     * The picker callback gives an index into list, and that entry's name and id update the view
     * and field chosen by type. Any other type value changes nothing.
     */
    private fun showWheelBottom(type: Int, id: String, title: String, list: List<DetailEntity>) {
        showPickerSingle(this@PersonalInfoActivity, list, id, title) { index, option2, option3, view ->
            when (type) {
                1 -> {
                    mBinding.tvState.text = list[index].name
                    jobState = list[index].id
                }
                2 -> {
                    mBinding.tvEdu.text = list[index].name
                    eduId = list[index].id
                }
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first missing value shows its message and stops the
     * save. Sex is checked through sexType, while the other choices are checked through their view
     * text.
     */
    private fun save() {
        if (Constant.userInfo == null) {
            showMsg("未获取到个人相关信息")
            return
        }
        if (mBinding.etName.text.toString().isBlank()) {
            showMsg("请完善姓名")
            return
        }
        if (sexType == "") {
            showMsg("请完善性别")
            return
        }
        if (jobState.isBlank()) {
            showMsg("请完善求职状态")
            return
        }
        if (mBinding.tvBirth.text.toString().isBlank()) {
            showMsg("请完善出生年月")
            return
        }
        if (mBinding.tvWork.text.toString().isBlank()) {
            showMsg("请完善参加工作时间")
            return
        }
        if (mBinding.tvCity.text.toString().isBlank()) {
            showMsg("请完善现居城市")
            return
        }
        if (mBinding.tvEdu.text.toString().isBlank()) {
            showMsg("请完善最高学历")
            return
        }
        // Cleared in the chat-profile callbacks above, or when the modify request yields no result.
        loading(true)
        // The body has two nested maps, one for the user record and one for the resume. Both
        // require the cached user and resume to be non-null.
        val params: MutableMap<String, Any> = HashMap()
        //添加用户需要的参数
        params["lipinUser"] = mutableMapOf<String, Any>().apply {
            this["id"] = Constant.userInfo?.user!!.id //用户id
            this["loginid"] = Constant.userInfo?.user!!.loginid
            this["imagehead"] = avatarImg //头像
            this["name"] = mBinding.etName.text.toString() //姓名
            //出生年月
            this["birthday"] = "${mBinding.tvBirth.text.toString().trim()}-01"
            // Age is computed from the same padded birthday string in both maps and in the anyData
            // handler, so all three stay consistent.
            this["age"] = BirthdayToAgeUtils.BirthdayToAge("${mBinding.tvBirth.text.toString().trim()}-01")
            this["sex"] = sexType //性别传固定值
            this["address"] = adCode //现居城市
            this["education"] = eduId //学历
        }
        //添加简历的必要参数
        params["lipinUserVitae"] = mutableMapOf<String, Any>().apply {
            this["id"] = Constant.userInfo?.resume!!.id //简历id
            this["userid"] = Constant.userInfo?.resume!!.userid //用户id
            this["name"] = mBinding.etName.text.toString() //简历名字
            //年龄
            this["age"] = BirthdayToAgeUtils.BirthdayToAge("${mBinding.tvBirth.text.toString().trim()}-01")
            // Converts the "yyyy-MM" work-start label into a timestamp for the request.
            this["joinworktime"] = dateYMToTimeStamp(mBinding.tvWork.text.toString())
            this["sex"] = sexType //性别传固定值
            this["address"] = adCode //现居城市
            this["state"] = jobState //求职状态传固定值
            this["education"] = eduId //学历
        }
        // The response is delivered to the anyData observer, which finishes the save.
        mViewModel.modifyUserinfo(params.toRequestBody(), false)
    }

    /**
     * refreshUser refills the form from Constant.userInfo, including when this screen posted the
     * event itself after saving.
     */
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event.message == Constant.refreshUser) setData()
    }


}
