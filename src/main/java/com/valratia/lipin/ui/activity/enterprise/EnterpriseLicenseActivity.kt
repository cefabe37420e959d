/*
 * Lets the user upload a business-licence photo and then submits the whole company registration.
 * The screen reads the company from a JSON intent extra and shows its name. Tapping the picture
 * opens a single-image picker and uploads the compressed file. The returned path arrives on
 * stringData, is stored in licenseImg and enables the submit button. submit() posts user and
 * company data through createCompany. A non-null reply on anyData updates the IM profile and then
 * moves on to EnterpriseCheckActivity.
 */
package com.valratia.lipin.ui.activity.enterprise

import android.os.Bundle
import com.hyphenate.EMValueCallBack
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityEnterpriseLicenseBinding
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.SsbUtils
import com.valratia.lipin.utils.createBody
import com.valratia.lipin.utils.getCompressPath
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.pictureSingle
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.utils.updateImInfo
import java.util.HashMap

/**
 * 描述: 营业执照
 */
class EnterpriseLicenseActivity : BaseMvvmActivity<ActivityEnterpriseLicenseBinding, BossViewModel>() {

    /**
     * Stays empty until an upload returns a path; both setNextBtn and submit test it, so it
     * decides whether submitting is possible.
     */
    private var licenseImg = ""
    private var json = ""
    /**
     * Parsed from the JSON extra; when it is null the name label is left as is and submit sends an
     * empty lipinCompany map.
     */
    private var entity: CompanyEntity? = null

    override fun getViewBinding() = ActivityEnterpriseLicenseBinding.inflate(layoutInflater)

    override fun createViewModel() = BossViewModel()

    override fun initView() {
        //登录环信
        loginHx()

        json = getIntentStr(Constant.JSON)
        entity = gsonToBean(json, CompanyEntity::class.java)
        with(entity) {
            this?.let {
                binding.tvName.text  = it.companyName
            }
        }
        // Runs before any upload, so the button starts disabled with the pale background.
        setNextBtn()
        val builder = SsbUtils.getBuilder(this, "请确保营业执照上的名称与所填")
            .append("公司全称").setForegroundColor(R.color.colorFF5733)
            .append("一致")
            .build()
        binding.tvTip.text = builder

        // Each upload reply replaces licenseImg with the returned path, refreshes the preview and
        // re-runs setNextBtn so the button turns on.
        mViewModel.stringData.observe(this) {
            it?.let {
                licenseImg = it.data as String
                loadImg(licenseImg, binding.ivPic)
                setNextBtn()
            }
        }
        binding.ivPic.setOnClickListener {
            pictureSingle(this, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Expects the picker to return at least one item; only the first one's
                    // compressed file is uploaded.
                    mViewModel.uploadFile(result!![0].getCompressPath().createBody())
                }

                override fun onCancel() {}
            })
        }
        // Receives the createCompany reply: null only clears the loading state, and anything else
        // first updates the IM profile from the AVATARIMG and NAME extras.
        mViewModel.anyData.observe(this) {
           if (it ==null){
               loading(false)
           }else{
               updateImInfo(intent.getStringExtra(Constant.AVATARIMG).toString(),intent.getStringExtra(Constant.NAME).toString(),
                   object : EMValueCallBack<String> {
                       // The success and error branches are identical, so a failed IM update still
                       // leads to the check screen; runOnUiThread moves the UI work onto the main
                       // thread.
                       override fun onSuccess(p0: String?) {
                           runOnUiThread {
                               loading(false)
                               val bundle = Bundle()
                               bundle.putString(Constant.TYPE, "3")
                               setIntent(EnterpriseCheckActivity::class.java, bundle)
                               // Opens the check screen with TYPE "3", then asks ActivityStack to
                               // finish activities other than the whitelisted
                               // EnterpriseCheckActivity.
                               ActivityStack.getInstance().finishAllActivityByWhitelist(EnterpriseCheckActivity::class.java)
                           }
                       }

                       override fun onError(p0: Int, p1: String?) {
                           runOnUiThread {
                               loading(false)
                               val bundle = Bundle()
                               bundle.putString(Constant.TYPE, "3")
                               setIntent(EnterpriseCheckActivity::class.java, bundle)
                               ActivityStack.getInstance().finishAllActivityByWhitelist(EnterpriseCheckActivity::class.java)
                           }
                       }

                   })
           }
        }
        binding.flBack.setOnClickListener { finish() }
        binding.tvSubmit.setOnClickListener { submit() }
    }

    /**
     * Builds a body shaped {lipinUser:{...}, lipinCompany:{...}} and posts it through
     * createCompany; the outcome arrives on the anyData observer in initView.
     */
    private fun submit() {
        if (licenseImg.isNullOrBlank()) {
            showMsg("请上传营业执照")
            return
        }
        loading(true)
        val map = HashMap<String, Any>()
        val map2 = HashMap<String, Any>()
        // Needs Constant.userInfoData to be set, or the !! throws; the other user fields come from
        // intent extras.
        map2["id"] = Constant.userInfoData!!.id
        map2["loginid"] = Constant.userInfoData!!.loginid
        map2["name"] = getIntentStr(Constant.NAME)
        map2["position"] = getIntentStr(Constant.POSTNAME)
        map2["imagehead"] = getIntentStr(Constant.AVATARIMG)
        map2["employment"] = getIntentStr(Constant.PROVEIMG)
        map["lipinUser"] = map2

        val map5 = HashMap<String, Any>()
        entity?.let {
            map5["companyName"] = it.companyName
            map5["companyNum"] = it.companyNum
            map5["management"] = it.management
            // Only this field comes from the upload; every other company field is copied from the
            // entity parsed in initView.
            map5["licenseImage"] = licenseImg
            map5["address"] = it.address
            map5["companyNumName"] = it.companyNumName
            map5["longitude"] = it.longitude
            map5["latitude"] = it.latitude
            map5["adcode"] = it.adcode
            map5["companyType"] = it.companyType
            map5["companyBenefits"] = it.companyBenefits
            map5["briefIntroduction"] = it.briefIntroduction
            map5["image1"] = it.image1
        }

        map["lipinCompany"] = map5
        mViewModel.createCompany(map.toRequestBody())
    }

    /**
     * A blank path gives the pale drawable and a disabled button; any path gives the accent
     * drawable and enables it.
     */
    private fun setNextBtn() {
        if (licenseImg.isBlank() ) {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_ff9780_40)
            binding.tvSubmit.isEnabled = false
        } else {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_ff5733_40)
            binding.tvSubmit.isEnabled = true
        }
    }
}
