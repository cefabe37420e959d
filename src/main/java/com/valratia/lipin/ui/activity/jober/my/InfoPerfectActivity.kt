/*
 * Collects a job seeker's basic profile (name, sex, birth year and month, job-hunting state and
 * current city, plus an optional avatar) and saves it to the server. Each input handler updates
 * its view or field and then calls setNextBtn, which enables the next button only when all five
 * values are filled. save checks the form, builds one request with a user part and a resume part,
 * and sends it through the view model. The anyData observer then copies the same values into
 * Constant.userInfo, pushes name and avatar through updateImInfo and opens the first profile step
 * that is still empty. The avatar has its own path: it is picked, cropped and uploaded, and its
 * address comes back through stringData.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.hyphenate.EMValueCallBack
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityInfoPerfectBinding
import com.valratia.lipin.ui.activity.common.CityActivity
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.activity.login.Login2Activity
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.ui.popup.AvatarPopup
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.createBody
import com.valratia.lipin.utils.dp2px
import com.valratia.lipin.utils.getCutPath
import com.valratia.lipin.utils.getList
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.getSexId
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.pictureSingleCut
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPickerSingle
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.sp2px
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.utils.updateImInfo
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Keeps the form's non-text choices in fields; name, birth and city are read back from their views
 * when saving.
 */
class InfoPerfectActivity : BaseMvvmActivity<ActivityInfoPerfectBinding, JoberViewModel>() {
    /**
     * Empty until an upload result arrives, so updateImInfo may get an empty avatar.
     */
    private var avatarImg = ""
    /**
     * Holds the id of the chosen job-type entry, not its shown name; save and the resume copy both
     * send this id.
     */
    private var jobState = ""
    /**
     * Set only from the code that CityActivity returns; tvCity shows the readable address.
     */
    private var adCode = ""
    private var mSex = ""
    /**
     * These defaults are replaced in initView before the year wheel's adapter is built, so the
     * wheel always uses the current-year bounds.
     */
    private var startYear = 1955
    private var endYear = 2008

    override fun getViewBinding(): ActivityInfoPerfectBinding {
        return ActivityInfoPerfectBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    override fun initView() {
        loginHx()
        getCityData()
        getList()
        // Runs once at start so the button's look and enabled state match the form before any
        // input.
        setNextBtn()
        mViewModel.stringData.observe(this) {
            if (it != null) {
                // The upload result is the avatar's address. It is kept so updateImInfo can send
                // it after the profile is saved.
                avatarImg = it.data as String
                loadImg(avatarImg, binding.ivAvatar, R.mipmap.defalt_icon3)
            }
        }
        // A null result only hides the loading dialog and leaves the form open for another try.
        mViewModel.anyData.observe(this) {
            if (it == null) {
                loading(false)
            } else {
                // Mirrors the saved values into the shared user object so later screens see them
                // without a new fetch; the "-01" gives BirthdayToAge a full day.
                Constant.userInfo?.user?.let {
                    it.name = binding.etName.text.toString()
                    it.sex = getSexId(mSex)
                    it.birthday = binding.tvBirth.text.toString().trim() + "-01"
                    it.age =
                        BirthdayToAgeUtils.BirthdayToAge(binding.tvBirth.text.toString().trim() + "-01")
                    it.address = adCode
                }
                Constant.userInfo?.resume?.let {
                    it.name = binding.etName.text.toString()
                    it.state = jobState
                    it.sex = getSexId(mSex)
                    it.age =
                        BirthdayToAgeUtils.BirthdayToAge(binding.tvBirth.text.toString().trim() + "-01")
                    it.address = adCode
                }
                // Both callbacks route the same way, so a failed IM profile update does not stop
                // the flow.
                updateImInfo(avatarImg, binding.etName.text.toString(),
                    object : EMValueCallBack<String> {
                        override fun onSuccess(value: String?) {
                            runOnUiThread {
                                loading(false)
                                // Checks run in order: job intention, then education, then avatar;
                                // an empty list stored as "[]" counts as missing, and only a
                                // complete profile reaches JoberMainActivity.
                                if (Constant.userInfo?.resume?.jobintention.isNullOrBlank() || Constant.userInfo?.resume?.jobintention == "[]") {
                                    this@InfoPerfectActivity.setIntent(IntentionPerfectActivity::class.java)
                                } else if (Constant.userInfo?.resume?.educational.isNullOrBlank() || Constant.userInfo?.resume?.educational == "[]") {
                                    this@InfoPerfectActivity.setIntent(EducationPerfectActivity::class.java)
                                } else if (Constant.userInfo?.user?.imagehead.isNullOrBlank()) {
                                    this@InfoPerfectActivity.setIntent(AvatarPerfectActivity::class.java)
                                } else {
                                    this@InfoPerfectActivity.setIntent(JoberMainActivity::class.java)
                                }
                                finish()
                            }
                        }

                        override fun onError(error: Int, errorMsg: String?) {
                            runOnUiThread {
                                loading(false)
                                if (Constant.userInfo?.resume?.jobintention.isNullOrBlank() || Constant.userInfo?.resume?.jobintention == "[]") {
                                    this@InfoPerfectActivity.setIntent(IntentionPerfectActivity::class.java)
                                } else if (Constant.userInfo?.resume?.educational.isNullOrBlank() || Constant.userInfo?.resume?.educational == "[]") {
                                    this@InfoPerfectActivity.setIntent(EducationPerfectActivity::class.java)
                                } else if (Constant.userInfo?.user?.imagehead.isNullOrBlank()) {
                                    this@InfoPerfectActivity.setIntent(AvatarPerfectActivity::class.java)
                                } else {
                                    this@InfoPerfectActivity.setIntent(JoberMainActivity::class.java)
                                }
                                finish()
                            }
                        }
                    })
            }
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.ivClear.visibility = if (s.toString().isNullOrEmpty()) View.GONE else
                    View.VISIBLE
                binding.llName.setBackgroundResource(
                    if (s.toString().isNullOrEmpty()) R.drawable.shape_f6f7fb_4
                    else R.drawable.shape_stroke_ff5733_5
                )
                resetText(binding.tvName)
                setNextBtn()
            }

        })
        // The year wheel spans the current year minus 70 to minus 16; index 0 is the oldest year,
        // so year = index + startYear.
        startYear = Calendar.getInstance().get(Calendar.YEAR) - 70
        endYear = Calendar.getInstance().get(Calendar.YEAR) - 16
        binding.year.adapter = NumericWheelAdapter(startYear, endYear)
        binding.year.setTextSize(14f)
        binding.year.itemsVisibleCount = 5
        binding.year.setLineSpacingMultiplier(2.5f)
        binding.year.setDividerColor(getResColor(R.color.white))
        binding.year.isCyclic = false
        binding.year.setTextXOffset(dp2px(20f))

        binding.month.adapter = NumericWheelAdapter(1, 12)
        binding.month.setTextSize(14f)
        binding.month.itemsVisibleCount = 5
        binding.month.setLineSpacingMultiplier(2.5f)
        binding.month.setDividerColor(getResColor(R.color.white))
        binding.month.isCyclic = false
        binding.month.setTextXOffset(-dp2px(20f))
        binding.month.currentItem = 0
        // Limits months at both ends of the range. If Calendar.MONTH is 4 (zero-based, so the
        // fifth month), the first year offers 5 to 12 and the last year 1 to 5; every other year
        // offers 1 to 12.
        binding.year.setOnItemSelectedListener {
            if (it == 0) {
                binding.month.adapter =
                    NumericWheelAdapter(Calendar.getInstance().get(Calendar.MONTH) + 1, 12)
            } else if ((it + startYear) == endYear) {
                binding.month.adapter =
                    NumericWheelAdapter(1, Calendar.getInstance().get(Calendar.MONTH) + 1)
            } else {
                binding.month.adapter = NumericWheelAdapter(1, 12)
            }
        }
        click()
    }

    /**
     * Shrinks a prompt label from 18sp to 12sp over 200 ms and clears bold. It acts only while the
     * size is above 14sp in pixels, so once shrunk, later calls do nothing.
     */
    private fun resetText(view: TextView) {
        if (view.textSize > sp2px(14f)) {
            val animator = ValueAnimator.ofFloat(18f, 12f)
            animator.duration = 200
            animator.addUpdateListener {
                val animatedValue = it.animatedValue as Float
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, animatedValue)
                view.setTypeface(null, Typeface.NORMAL)
            }
            animator.start()
        }
    }

    private fun setBoldText(view: TextView) {
        view.setTypeface(null, Typeface.BOLD)
    }

    /**
     * Registers the result callback for screens opened with setIntentResult, then wires every
     * click handler.
     */
    private fun click() {
        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(result: ActivityResult) {
                // Only result code 2 is handled; any other result leaves the city unchanged, and
                // the data intent must be present or the !! throws.
                if (result.resultCode == 2) {
                    binding.tvCity.text = result.data!!.getStringExtra(Constant.ADDRESS)
                    // The template turns a missing code into the text "null" rather than an empty
                    // string.
                    adCode = "${result.data!!.getStringExtra(Constant.CCODE)}"
                    resetText(binding.tvCityTip)
                    setBoldText(binding.tvCity)
                    setNextBtn()
                }
            }
        })
        // Goes back to Login2Activity and closes every other activity on the stack.
        binding.flBack.setOnClickListener {
            this.setIntent(Login2Activity::class.java)
            ActivityStack.getInstance()
                .finishAllActivityByWhitelist(Login2Activity::class.java) //除了白名单，其他全部关闭
        }
        binding.ivClear.setOnClickListener {
            binding.etName.setText("")
        }
        binding.tvSelect.setOnClickListener {
            resetText(binding.tvBirthTip)
            setBoldText(binding.tvBirth)
            // The text is yyyy-MM: the year comes from the wheel index plus startYear, and the
            // month part is the value shown by the month wheel, padded to two digits. For example,
            // month 3 gives "03".
            val month = binding.month.adapter!!.getItem(binding.month.currentItem) as Int
            binding.tvBirth.text =
                "${binding.year.currentItem + startYear}-${if (month < 10) "0$month" else month}"
            setNextBtn()
            binding.tvSelect.visibility = View.GONE
            binding.flBirth.visibility = View.GONE
            binding.ll.visibility = View.VISIBLE
            binding.tvNext.visibility = View.VISIBLE
        }
        binding.ivAvatar.setOnClickListener {
            setAvatar()
        }
        // Opens CityActivity with TYPE set to 1; its answer arrives in the result callback
        // registered above.
        binding.tvCity.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(Constant.TYPE, 1)
            setIntentResult(CityActivity::class.java, bundle)
        }
        // Reopens the birth picker; the form rows and next button stay hidden until tvSelect
        // confirms.
        binding.tvBirth.setOnClickListener {
            binding.tvSelect.visibility = View.VISIBLE
            binding.flBirth.visibility = View.VISIBLE
            binding.ll.visibility = View.GONE
            binding.tvNext.visibility = View.GONE
        }
        // Passes the current jobState to the picker; the chosen index maps into
        // Constant.jobTypeList for both the shown name and the stored id.
        binding.tvState.setOnClickListener {
            showPickerSingle(
                this,
                Constant.jobTypeList,
                jobState,
                "求职状态"
            ) { options1, _, _, _ ->
                binding.tvState.text = Constant.jobTypeList[options1].name
                jobState = Constant.jobTypeList[options1].id
                resetText(binding.tvStateTip)
                setBoldText(binding.tvState)
                setNextBtn()
            }
        }
        // Choosing a sex also opens the birth picker if no birth month has been set yet, leading
        // the user to the next field.
        binding.tvMan.setOnClickListener {
            resetText(binding.tvSex)
            mSex = "男"
            setNextBtn()
            binding.tvMan.isSelected = true
            binding.tvWomen.isSelected = false
            if (binding.tvBirth.text.toString().isEmpty()) {
                binding.tvBirthTip.visibility = View.VISIBLE
                binding.flBirth.visibility = View.VISIBLE
                binding.tvSelect.visibility = View.VISIBLE
            }
        }
        binding.tvWomen.setOnClickListener {
            resetText(binding.tvSex)
            mSex = "女"
            setNextBtn()
            binding.tvMan.isSelected = false
            binding.tvWomen.isSelected = true
            if (binding.tvBirth.text.toString().isEmpty()) {
                binding.tvBirthTip.visibility = View.VISIBLE
                binding.flBirth.visibility = View.VISIBLE
                binding.tvSelect.visibility = View.VISIBLE
            }
        }
        binding.tvNext.setOnClickListener {
            save()
        }

    }

    /**
     * Shows the avatar popup; its callback starts single-image picking with cropping.
     */
    private fun setAvatar() {
        showPopupBottom(this, AvatarPopup(this) {
            pictureSingleCut(this, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Uploads only the first result's cropped file; the uploaded address comes
                    // back through the stringData observer. The result list must not be null.
                    mViewModel.uploadFile(
                        result!![0].getCutPath().createBody()
                    )
                }

                override fun onCancel() {

                }
            })
        })
    }

    /**
     * Rechecks name, job state, birth and city with a message for the first one missing; sex is
     * not rechecked here and relies on setNextBtn keeping the button disabled.
     */
    private fun save() {
        if (binding.etName.text.toString().isBlank()) {
            showMsg("请完善姓名")
            return
        }
        if (jobState.isBlank()) {
            showMsg("请完善求职状态")
            return
        }
        if (binding.tvBirth.text.toString().isBlank()) {
            showMsg("请完善出生年月")
            return
        }
        if (binding.tvCity.text.toString().isBlank()) {
            showMsg("请完善现居城市")
            return
        }
        // The loading dialog stays up until the anyData observer hides it, on both the null and
        // the success path.
        loading(true)
        val map = HashMap<String, Any?>()
        val lipinUserMap = HashMap<String, Any?>()
        // Requires Constant.userInfo to hold both user and resume; either being null throws before
        // any request is sent.
        lipinUserMap["id"] = Constant.userInfo?.user!!.id
        lipinUserMap["loginid"] = Constant.userInfo?.user!!.loginid
        lipinUserMap["name"] = binding.etName.text.toString()
        // The stored birthday is the chosen month with day 01 added, and age is derived from that
        // same string.
        lipinUserMap["birthday"] = binding.tvBirth.text.toString().trim() + "-01"
        lipinUserMap["age"] =
            BirthdayToAgeUtils.BirthdayToAge(binding.tvBirth.text.toString().trim() + "-01")
        lipinUserMap["sex"] = getSexId(mSex)
        lipinUserMap["address"] = adCode
        map["lipinUser"] = lipinUserMap
        val resumeMap = HashMap<String, Any?>()
        resumeMap["id"] = Constant.userInfo?.resume!!.id
        resumeMap["userid"] = Constant.userInfo?.resume!!.userid
        resumeMap["name"] = binding.etName.text.toString()
        resumeMap["age"] =
            BirthdayToAgeUtils.BirthdayToAge(binding.tvBirth.text.toString().trim() + "-01")
        resumeMap["sex"] = getSexId(mSex)
        resumeMap["address"] = adCode
        resumeMap["state"] = jobState
        map["lipinUserVitae"] = resumeMap
        // The server reply comes back through anyData, where the local copy, IM update and
        // navigation happen.
        mViewModel.modifyUserinfo(map.toRequestBody(), false)
    }

    /**
     * City and state are judged by their view text, but save uses adCode and jobState; the button
     * turns enabled only when all five inputs are non-blank.
     */
    private fun setNextBtn() {
        if (binding.etName.text.toString().isNullOrBlank() ||
            mSex.isNullOrBlank() ||
            binding.tvBirth.text.toString().isNullOrBlank() ||
            binding.tvState.text.toString().isNullOrBlank() ||
            binding.tvCity.text.toString().isNullOrBlank()
        ) {
            binding.tvNext.setBackgroundResource(R.drawable.shape_ff9780_40)
            binding.tvNext.isEnabled = false
        } else {
            binding.tvNext.setBackgroundResource(R.drawable.shape_ff5733_40)
            binding.tvNext.isEnabled = true
        }
    }
}
