/*
 * Collects a person's name, job title, avatar and employment-proof image, then either passes them
 * to the next screen or submits them directly. Each picked image goes through uploadFile, and the
 * stringData observer stores the returned value in avatarImg or proveImg according to the isAvatar
 * flag, which each picker sets just before uploading. Every text change and upload result re-runs
 * setNextBtn, so the next button is enabled only while all four values are present. The TYPE extra
 * picks the path in next(): 0 forwards everything to EnterpriseLicenseActivity, and other values
 * call createCompanyUser and, once anyData reports back, open EnterpriseCheckActivity.
 */
package com.valratia.lipin.ui.activity.enterprise

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.TextView
import com.hyphenate.EMValueCallBack
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant.AVATARIMG
import com.valratia.lipin.common.Constant.ID
import com.valratia.lipin.common.Constant.JSON
import com.valratia.lipin.common.Constant.NAME
import com.valratia.lipin.common.Constant.POSTNAME
import com.valratia.lipin.common.Constant.PROVEIMG
import com.valratia.lipin.common.Constant.TYPE
import com.valratia.lipin.common.Constant.userInfoData
import com.valratia.lipin.databinding.ActivityEnterpriseProveBinding
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.ui.popup.AvatarPopup
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.createBody
import com.valratia.lipin.utils.getCompressPath
import com.valratia.lipin.utils.getCutPath
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.pictureSingle
import com.valratia.lipin.utils.pictureSingleCut
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.sp2px
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.utils.updateImInfo

/**
 * 代表证明
 *
 * @constructor Create empty Enterprise prove activity
 */
class EnterpriseProveActivity : BaseMvvmActivity<ActivityEnterpriseProveBinding, BossViewModel>() {

    /**
     * Read from the TYPE extra in initView; 0 forwards the form in next(), any other value submits
     * it through createCompanyUser, and 1 also calls loginHx when the screen opens.
     */
    private var type = 0

    /**
     * Carried unchanged into the bundle for EnterpriseLicenseActivity, and only on the type 0
     * path.
     */
    private var json = ""

    /**
     * Set by the picker that finishes, right before it calls uploadFile, so the shared stringData
     * observer knows which image the returned value belongs to.
     */
    private var isAvatar = false
    /**
     * Both stay empty until an upload returns a value, and setNextBtn treats an empty value as
     * missing.
     */
    private var avatarImg = ""
    private var proveImg = ""

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    override fun getViewBinding(): ActivityEnterpriseProveBinding {
        return ActivityEnterpriseProveBinding.inflate(layoutInflater)
    }

    override fun initView() {
        type = this@EnterpriseProveActivity.getIntentInt(TYPE)
        json = this@EnterpriseProveActivity.getIntentStr(JSON)

        if (type == 1) {
            loginHx()
        }

        setNextBtn()

        /**
         * 文件上传
         */
        mViewModel.stringData.observe(this@EnterpriseProveActivity) {
            // A null result is ignored, so both image fields and the button state stay as they
            // were.
            if (it != null) {
                if (isAvatar) {
                    // The upload payload is cast to String, so a payload of any other type would
                    // throw here.
                    avatarImg = it.data as String
                    loadImg(avatarImg, binding.ivAvatar, R.mipmap.defalt_icon3)
                    resetText(binding.tvAvatarTip)
                } else {
                    proveImg = it.data as String
                    loadImg(proveImg, binding.ivProve, R.mipmap.upload_icon1)
                    resetText(binding.tvProveTip)
                }
                // Re-checked here because this upload may be the last value the form was waiting
                // for.
                setNextBtn()
            }
        }

        /**
         * 创建员工
         */
        mViewModel.anyData.observe(this@EnterpriseProveActivity) {
            // A null value only hides the loading indicator started in next(), and the user stays
            // on the form.
            if (it == null) {
                loading(false)
            } else {
                // The name is read from the field now, when the result arrives, and is sent
                // together with the uploaded avatar value.
                updateImInfo(avatarImg, binding.etName.text.toString(), object : EMValueCallBack<String> {
                    override fun onSuccess(p0: String?) {
                        // The UI work is wrapped in runOnUiThread, so it runs on the main thread
                        // whichever thread reports the callback.
                        runOnUiThread {
                            loading(false)
                            val bundle = Bundle()
                            bundle.putString(TYPE, "3")
                            this@EnterpriseProveActivity.setIntent(
                                EnterpriseCheckActivity::class.java, bundle
                            )
                            // Closes every activity on the stack except EnterpriseCheckActivity,
                            // so back navigation cannot return to this form.
                            ActivityStack.getInstance().finishAllActivityByWhitelist(
                                EnterpriseCheckActivity::class.java
                            )
                        }
                    }

                    // Does exactly what onSuccess does, so a failed update still ends on
                    // EnterpriseCheckActivity with TYPE "3".
                    override fun onError(p0: Int, p1: String?) {
                        runOnUiThread {
                            loading(false)
                            val bundle = Bundle()
                            bundle.putString(TYPE, "3")
                            this@EnterpriseProveActivity.setIntent(
                                EnterpriseCheckActivity::class.java, bundle
                            )
                            ActivityStack.getInstance().finishAllActivityByWhitelist(
                                EnterpriseCheckActivity::class.java
                            )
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
                // The tip shrinks only once the field has text, and clearing the field later does
                // not enlarge it again.
                if (!s.isNullOrEmpty()) {
                    resetText(binding.tvNameTip)
                }
                binding.etName.setTypeface(
                    null,
                    if (s.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD
                )
                setNextBtn()
            }
        })
        binding.etPost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    resetText(binding.tvPostTip)
                }
                binding.etPost.setTypeface(null, if (s.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD)
                setNextBtn()
            }
        })

        click()
    }

    private fun resetText(textView: TextView) {
        // textSize is in pixels, so it is compared with 14sp converted to pixels. An enlarged 18sp
        // tip passes and animates down to 12sp over 200 ms. After that, 12sp is below the
        // threshold, so later calls do nothing.
        if (textView.textSize > sp2px(14f)) {
            val va = ValueAnimator.ofFloat(18f, 12f)
            va.duration = 200
            va.addUpdateListener {
                val vale: Float = it.animatedValue as Float
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    vale
                )
                // Applied on every frame together with the size, so the tip drops any bold style
                // while it shrinks.
                textView.setTypeface(null, Typeface.NORMAL)
            }
            va.start()
        }
    }

    /**
     * 点击事件
     */
    private fun click() {
        binding.flBack.setOnClickListener {
            finish()
        }
        binding.ivAvatar.setOnClickListener {
            setAvatar()
        }
        binding.ivProve.setOnClickListener {
            // The proof image is picked without cropping and its compressed path is uploaded,
            // unlike the avatar, which is cropped.
            pictureSingle(this@EnterpriseProveActivity, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    isAvatar = false
                    // Only the first selected item is used, because the picker returns a single
                    // choice.
                    mViewModel.uploadFile(getCompressPath(result[0]).createBody())
                }

                override fun onCancel() {
                }
            })
        }
        binding.tvNext.setOnClickListener {
            next()
        }
    }

    /**
     * 设置头像
     *
     */
    private fun setAvatar() {
        // The popup's callback opens the cropping picker, so the avatar can only be chosen through
        // the popup.
        showPopupBottom(this@EnterpriseProveActivity, AvatarPopup(this@EnterpriseProveActivity) {
            pictureSingleCut(this@EnterpriseProveActivity, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    isAvatar = true
                    // Uploads the cropped file, not the original picture.
                    mViewModel.uploadFile(result[0].getCutPath().createBody())
                }

                override fun onCancel() {
                }
            })
        })
    }

    private fun next() {
        // The checks run in order, and the first missing value shows its message and stops the
        // method.
        if (binding.etName.text.toString().isBlank()) {
            showMsg("请输入姓名")
            return
        }
        if (binding.etPost.text.toString().isBlank()) {
            showMsg("请输入职务")
            return
        }
        if (proveImg.isBlank()) {
            showMsg("请上传在职证明")
            return
        }


        // The type 0 path only passes the values on; nothing is sent to the server from this
        // screen.
        if (type == 0) {
            val bundle = Bundle()
            bundle.putString(JSON, json)
            bundle.putString(NAME, binding.etName.text.toString())
            bundle.putString(POSTNAME, binding.etPost.text.toString())
            bundle.putString(AVATARIMG, avatarImg)
            bundle.putString(PROVEIMG, proveImg)
            this@EnterpriseProveActivity.setIntent(EnterpriseLicenseActivity::class.java, bundle)
        } else {
            // The indicator is hidden later by the anyData observer, for both a null result and a
            // non-null one.
            loading(true)
            val body = HashMap<String, Any?>()
            // This requires userInfoData to be set, because the !! throws if it is null.
            body["id"] = userInfoData!!.id
            body["name"] = binding.etName.text.toString()
            body["imagehead"] = avatarImg
            body["position"] = binding.etPost.text.toString()
            // The company id is read from the ID extra at submission time, not stored in initView.
            body["companyid"] = this@EnterpriseProveActivity.getIntentStr(ID)

            mViewModel.createCompanyUser(body.toRequestBody())
        }
    }

    private fun setNextBtn() {
        // All four values are required. If any is missing, the button gets the lighter background
        // and stops taking clicks, so next() cannot run through it.
        if (avatarImg.isBlank()
            || binding.etName.text.toString().isBlank()
            || binding.etPost.text.toString().isBlank()
            || proveImg.isEmpty()
        ) {
            binding.tvNext.setBackgroundResource(R.drawable.shape_ff9780_40)
            binding.tvNext.isEnabled = false
        } else {
            binding.tvNext.setBackgroundResource(R.drawable.shape_ff5733_40)
            binding.tvNext.isEnabled = true
        }
    }

}
