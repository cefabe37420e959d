/*
 * Collects the details for registering a company, then hands them to EnterpriseInfoActivity. The
 * company name arrives as an intent extra. The area and the industry come back as activity results
 * from CityActivity and IndustryActivity. The company type and the staff scale come from
 * single-option pickers. Each choice stores its id in a field, shows its name, shrinks the
 * matching tip label, bolds the value and re-evaluates the Next button. Submit checks the four
 * value views again, then serializes a CompanyEntity to JSON for the next screen.
 */
package com.valratia.lipin.ui.activity.enterprise

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityEnterpriseRegisterBinding
import com.valratia.lipin.ui.activity.common.CityActivity
import com.valratia.lipin.ui.activity.common.IndustryActivity
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getList
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPickerSingle
import com.valratia.lipin.utils.sp2px

class EnterpriseRegisterActivity : BaseActivity<ActivityEnterpriseRegisterBinding>() {
    /**
     * Read from the Constant.NAME intent extra in initView and copied unchanged into the submitted
     * entity.
     */
    private var mCompanyName: String = ""
    private var mLat: String = ""
    private var mLng: String = ""
    /**
     * Area code from the city result, shown through getCity and sent as adcode.
     */
    private var cCode: String = ""
    private var industryId: String = ""
    /**
     * Ids chosen in the pickers or the industry result; the matching names are shown in the text
     * views.
     */
    private var scaleId: String = ""
    private var typeId: String = ""
    override fun getViewBinding(): ActivityEnterpriseRegisterBinding {
        return ActivityEnterpriseRegisterBinding.inflate(layoutInflater)
    }

    /**
     * setNextBtn runs here so the button starts disabled until all four value views hold text.
     */
    override fun initView() {
        getList()
        mCompanyName = getIntentStr(Constant.NAME)
        binding.tvName.text = mCompanyName
        setNextBtn()
        click()
    }

    private fun resetText(view: TextView) {

        // textSize reads back in pixels, so this compares against 14sp converted to pixels.
        // Assigning view.textSize sets sp, so after the animation ends at 12sp a later selection
        // fails this check and does not replay it. Example: an 18sp tip is 18×density px, which
        // exceeds 14×density.
        if (view.textSize > sp2px(14f)) {
            // 创建从18到12的数值动画
            val animator = ValueAnimator.ofFloat(18f, 12f).apply {
                duration = 200  // 动画时长
                addUpdateListener {
                    // 获取动画当前值
                    val animatedValue = it.animatedValue as Float
                    // 设置文本大小
                    view.textSize = animatedValue
                    view.setTypeface(null, Typeface.NORMAL)
                }
            }
            animator.start()
        }
    }

    private fun setBoldText(view: TextView) {
        view.setTypeface(null, Typeface.BOLD)
    }

    private fun click() {
        // The callback tells the two child screens apart only by result code: 2 carries a city
        // code, 3 carries an industry id and name. Any other code leaves the form unchanged.
        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(result: ActivityResult) {
                if (result.resultCode == 2) {
                    // The !! throws if a code 2 or 3 result arrives without data.
                    cCode = result.data!!.getStringExtra(Constant.CCODE).toString()
                    binding.tvArea.text = getCity(cCode, 2)

                    resetText(binding.tvAreaTip)
                    setBoldText(binding.tvArea)
                    setNextBtn()
                } else if (result.resultCode == 3) {
                    industryId = result.data!!.getStringExtra(Constant.ID).toString()
                    binding.tvIndustry.text = result.data!!.getStringExtra(Constant.NAME).toString()

                    resetText(binding.tvIndustryTip)
                    setBoldText(binding.tvIndustry)
                    setNextBtn()
                }
            }
        })
        binding.flBack.setOnClickListener { finish() }
        binding.tvArea.setOnClickListener {
            setIntentResult(CityActivity::class.java, Bundle().apply {
                putInt(Constant.TYPE, 4)
            })
        }
        binding.tvIndustry.setOnClickListener {
            setIntentResult(IndustryActivity::class.java, null)
        }
        // The current typeId is passed to the picker. The callback's optionIndex indexes
        // Constant.enterpriseTypeList to get both the id and the label.
        binding.tvMode.setOnClickListener {
            showPickerSingle(
                this@EnterpriseRegisterActivity, Constant.enterpriseTypeList,
                typeId, "公司类型"
            ) { optionIndex, options2, options3, v ->
                typeId = Constant.enterpriseTypeList[optionIndex].id
                binding.tvMode.text = Constant.enterpriseTypeList[optionIndex].name
                resetText(binding.tvModeTip)
                setBoldText(binding.tvMode)
                setNextBtn()
            }
        }
        // Works the same way against Constant.scaleList, filling scaleId and the staff-count
        // label.
        binding.tvPeople.setOnClickListener {
            showPickerSingle(
                this@EnterpriseRegisterActivity, Constant.scaleList,
                scaleId, "员工规模"
            ) { optionIndex, options2, options3, v ->
                scaleId = Constant.scaleList[optionIndex].id
                binding.tvPeople.text = Constant.scaleList[optionIndex].name
                resetText(binding.tvPeopleTip)
                setBoldText(binding.tvPeople)
                setNextBtn()
            }
        }
        binding.tvNext.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // The checks look at the displayed text, not the stored ids. Their order decides which
        // single message appears when several fields are empty.
        if (binding.tvArea.text.toString().isBlank()) {
            showMsg("请完善所在地区")
        } else if (binding.tvIndustry.text.toString().isBlank()) {
            showMsg("请完善所属行业")
        } else if (binding.tvMode.text.toString().isBlank()) {
            showMsg("请完善公司类型")
        } else if (binding.tvPeople.text.toString().isBlank()) {
            showMsg("请完善员工规模")
        } else {
            var bun = Bundle()
            var companyData = CompanyEntity()
            companyData.companyName = mCompanyName
            companyData.companyNum = scaleId
            // The scale is sent both as its id and as its displayed name.
            companyData.companyNumName = binding.tvPeople.text.toString()
            companyData.management = industryId
            companyData.companyType = typeId
            companyData.adcode = cCode

            bun.putString(Constant.JSON, gsonToString(companyData))
            this.setIntent(EnterpriseInfoActivity::class.java,
                bun
            )
        }
    }

    /**
     * Enabled with one background only when all four value views are non-blank; otherwise disabled
     * with the other background. Each selection handler calls this after updating its view.
     */
    private fun setNextBtn() {
        if (!binding.tvArea.text.toString()
                .isBlank() && !binding.tvIndustry.text.toString()
                .isBlank() && !binding.tvMode.text.toString()
                .isBlank() && !binding.tvPeople.text.toString()
                .isBlank()
        ) {
            binding.tvNext.setBackgroundResource(R.drawable.shape_ff5733_40)
            binding.tvNext.isEnabled = true
        } else {
            binding.tvNext.setBackgroundResource(R.drawable.shape_ff9780_40)
            binding.tvNext.isEnabled = false
        }
    }
}
