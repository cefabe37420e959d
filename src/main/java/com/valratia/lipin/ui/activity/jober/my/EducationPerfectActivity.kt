/*
 * Collects one education record (level, school, major, start and end month) and submits it as part
 * of the user's profile. Each input change restyles its field, shrinks the matching tip label and
 * calls setNextBtn, so the next button is enabled only while all five fields are non-blank.
 * Tapping next runs save, which checks the fields again, wraps the record in a nested map and
 * hands it to the view model. The activity watches the view model's anyData and leaves once a
 * non-null result arrives, going to the avatar screen or the main screen.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.TextView
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityEducationPerfectBinding
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.jober.ResumeEduEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.dateToYMTime
import com.valratia.lipin.utils.dateYMToTimeStamp
import com.valratia.lipin.utils.getRemoveFirstList
import com.valratia.lipin.utils.getYMDateTime
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPickerSingle
import com.valratia.lipin.utils.showYM
import com.valratia.lipin.utils.sp2px
import com.valratia.lipin.utils.toRequestBody

class EducationPerfectActivity : BaseMvvmActivity<ActivityEducationPerfectBinding, JoberViewModel>() {

    /**
     * Id of the chosen education option, or empty until one is picked; it is passed back to the
     * picker as the current selection and sent as educationId.
     */
    private var eduType: String = ""

    override fun getViewBinding(): ActivityEducationPerfectBinding =
        ActivityEducationPerfectBinding.inflate(layoutInflater)

    override fun initView() {
        // Sets the button's starting state before any listener has fired, so an empty form opens
        // with the button disabled.
        setNextBtn()

        // A non-null result is the only signal this screen acts on; with no user or no head image
        // set, the avatar screen opens, otherwise the main screen, and in both cases this activity
        // closes.
        mViewModel.anyData.observe(this){
            if (it != null) {
                if (Constant.userInfo?.user?.imagehead.isNullOrBlank()){
                    setIntent(AvatarPerfectActivity::class.java)
                }else{
                    setIntent(JoberMainActivity::class.java)
                }
                finish()
            }
        }

        binding.tvSchool.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Once the field has text, the tip shrinks and the field turns bold; clearing it turns
            // the field normal again but leaves the tip at its smaller size.
            override fun afterTextChanged(p0: Editable?) {
                if (!p0.isNullOrEmpty()) {
                    resetText(binding.tvSchoolTip)
                }
                binding.tvSchool.setTypeface(
                    null,
                    if (p0.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD
                )
                setNextBtn()
            }

        })
        binding.tvMajor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (!p0.isNullOrEmpty()) {
                    resetText(binding.tvMajorTip)
                }
                binding.tvMajor.setTypeface(
                    null,
                    if (p0.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD
                )
                setNextBtn()
            }

        })

        click()
    }

    override fun createViewModel(): JoberViewModel = JoberViewModel()

    /**
     * Runs only while the label is larger than 14sp in pixels. For example, a tip at 18sp animates
     * down to 12sp over 200 ms; any later call finds 12sp below the limit and does nothing.
     */
    private fun resetText(view: TextView) {
        if (view.textSize > sp2px(14f)) {
            val va = ValueAnimator.ofFloat(18f, 12f)
            va.duration = 200
            va.addUpdateListener {
                val value = it.animatedValue as Float
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
                // Runs on every animation frame, so the label stays normal weight for the whole
                // shrink.
                view.setTypeface(null, Typeface.NORMAL)
            }
            va.start()
        }
    }

    private fun setBoldText(view: TextView) {
        view.setTypeface(null, Typeface.BOLD)
    }

    private fun click() {
        binding.flBack.setOnClickListener {
            finish()
        }
        binding.tvEdu.setOnClickListener {
            // The list is built again on every tap, and the picker's index refers to this same
            // copy.
            val educationList = Constant.eduList.getRemoveFirstList()
            showPickerSingle(this, educationList, eduType, "学历") { index, _, _, _ ->
                binding.tvEdu.text = educationList[index].name
                eduType = educationList[index].id
                resetText(binding.tvEduTip)
                setBoldText(binding.tvEdu)
                setNextBtn()
            }
        }
        binding.tvStart.setOnClickListener {
            showDate(1, "入学时间")
        }
        binding.tvEnd.setOnClickListener {
            showDate(2, "毕业时间")
        }
        binding.tvNext.setOnClickListener {
            save()
        }
    }

    /**
     * type 1 edits the start field and any other value edits the end field. The picked month is
     * checked against the other field only when that field already has text.
     */
    private fun showDate(type: Int, title: String) {
        showYM(this, title) { date, _ ->
            if (type == 1) {
                if (binding.tvEnd.text.toString().isNotBlank()) {
                    // The comparison is strict, so a start equal to the end is accepted. A start
                    // later than the end shows a message and keeps the old value.
                    if (date.dateToYMTime() > dateYMToTimeStamp(binding.tvEnd.text.toString())) {
                        showMsg("入学时间不能大于毕业时间")
                    } else {
                        setBoldText(binding.tvStart)
                        binding.tvStart.text = getYMDateTime(date)
                    }
                } else {
                    setBoldText(binding.tvStart)
                    binding.tvStart.text = getYMDateTime(date)
                }
            } else {
                if (binding.tvStart.text.toString().isNotBlank()) {
                    // An end earlier than the start is rejected in the same way, and an equal
                    // month is accepted.
                    if (date.dateToYMTime() < dateYMToTimeStamp(binding.tvStart.text.toString())) {
                        showMsg("毕业时间不能小于入学时间")
                    } else {
                        setBoldText(binding.tvEnd)
                        binding.tvEnd.text = getYMDateTime(date)
                    }
                } else {
                    setBoldText(binding.tvEnd)
                    binding.tvEnd.text = getYMDateTime(date)
                }
            }
            // The time tip shrinks only when both months are filled. setNextBtn still runs after a
            // rejected pick, and with no change made it leaves the state as it was.
            if (binding.tvStart.text.toString().isNotBlank() && binding.tvEnd.text.toString()
                    .isNotBlank()
            ) {
                resetText(binding.tvTimeTip)
            }
            setNextBtn()
        }
    }

    private fun save() {
        // Fields are checked in screen order: level, school, major, start, end. Only the first
        // blank field reports its message.
        if (binding.tvEdu.text.toString().isBlank()) {
            showMsg("请完善学历")
            return
        }
        if (binding.tvSchool.text.toString().isBlank()) {
            showMsg("请完善学校名称")
            return
        }
        if (binding.tvMajor.text.toString().isBlank()) {
            showMsg("请完善所学专业")
            return
        }
        if (binding.tvStart.text.toString().isBlank()) {
            showMsg("请完善入学时间")
            return
        }
        if (binding.tvEnd.text.toString().isBlank()) {
            showMsg("请完善毕业时间")
            return
        }
        this.loading(true)
        // Holds exactly one record, which is serialized to a JSON string below and placed under
        // "educational".
        val educationList = arrayListOf<ResumeEduEntity>()
        val educationinfo = ResumeEduEntity()
        educationinfo.educationId = eduType
        educationinfo.educationName = binding.tvEdu.text.toString()
        educationinfo.schoolName = binding.tvSchool.text.toString()
        educationinfo.joinDate = binding.tvStart.text.toString()
        educationinfo.leaveDate = binding.tvEnd.text.toString()
        educationinfo.specializedSubject = binding.tvMajor.text.toString()
        educationList.add(educationinfo)
        val requestBody = hashMapOf<String, Any?>().apply {
            this["lipinUser"] = hashMapOf<String, Any?>().apply {

                // These !! calls require Constant.userInfo with both user and resume set.
                // Otherwise a NullPointerException is thrown after loading(true) has already run.
                this["id"] = Constant.userInfo?.user!!.id
                this["loginid"] = Constant.userInfo?.user!!.loginid
            }
            this["lipinUserVitae"] = hashMapOf<String, Any?>().apply {
                this["id"] = Constant.userInfo?.resume!!.id
                this["userid"] = Constant.userInfo?.resume!!.userid
                this["educational"] = gsonToString(educationList)
            }
        }.toRequestBody()
        mViewModel.modifyUserinfo(requestBody)
    }

    /**
     * Both the button's background and its enabled flag follow the same five non-blank checks that
     * save repeats.
     */
    private fun setNextBtn() {
        if (binding.tvEdu.text.toString().isNotBlank() &&
            binding.tvSchool.text.toString().isNotBlank() &&
            binding.tvMajor.text.toString().isNotBlank() &&
            binding.tvStart.text.toString().isNotBlank() &&
            binding.tvEnd.text.toString().isNotBlank()
        ) {
            binding.tvNext.setBackgroundResource(R.drawable.shape_ff5733_40)
            binding.tvNext.isEnabled = true
        } else {
            binding.tvNext.setBackgroundResource(R.drawable.shape_ff9780_40)
            binding.tvNext.isEnabled = false
        }
    }
}
