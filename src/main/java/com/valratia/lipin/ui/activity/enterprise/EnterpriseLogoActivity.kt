/*
 * Lets the user replace a company logo and hands the new path back to the caller. The current logo
 * path and company id arrive as intent extras. Tapping the icon picks and crops one image and
 * uploads it, and stringData stores the returned path. Upload sends image2 and id to
 * modifyCompany. A non-null reply returns the path with result code 7.
 */
package com.valratia.lipin.ui.activity.enterprise

import android.content.Intent
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityEnterpriseLogoBinding
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.createBody
import com.valratia.lipin.utils.getCutPath
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.pictureSingleCut
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody
import java.util.HashMap

/**
 * 描述: 修改企业logo
 */
class EnterpriseLogoActivity : BaseMvvmActivity<ActivityEnterpriseLogoBinding, BossViewModel>() {

    private var logoImg = ""
    /**
     * Company id sent with the modify request.
     */
    private var id = ""
    override fun getViewBinding() = ActivityEnterpriseLogoBinding.inflate(layoutInflater)

    override fun initView() {
        initImmersion(true, true, R.color.white)
        logoImg = getIntentStr(Constant.PATH)
        id = getIntentStr(Constant.ID)
        loadImg(logoImg, binding.ivIcon, R.mipmap.defalt_icon5)

        binding.tvCancel.setOnClickListener {
            finish()
        }
        binding.ivIcon.setOnClickListener {
            pictureSingleCut(this, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Uploads the cropped file of the first picked item and expects the list to
                    // hold at least one entry.
                    mViewModel.uploadFile(result!![0].getCutPath().createBody())
                }

                override fun onCancel() {}
            })
        }

        // Sends whatever logoImg holds, so tapping without picking a new image re-submits the path
        // that came in the intent.
        binding.tvUpload.setOnClickListener {
            val map = HashMap<String, Any>()
            map["image2"] = logoImg
            map["id"] = id
            mViewModel.modifyCompany(map.toRequestBody())
        }

        mViewModel.stringData.observe(this) {
           it?.let {
               logoImg = it.data as String
               loadImg(logoImg, binding.ivIcon, R.mipmap.defalt_icon5)
           }
        }
        // On a non-null reply, shows its message, puts logoImg under PATH with result code 7 and
        // finishes.
        mViewModel.anyData.observe(this){
            it?.let {
                showMsg(it.message)
                val intent = Intent()
                intent.putExtra(Constant.PATH, logoImg)
                setResult(7, intent)
                finish()
            }
        }
    }


    override fun createViewModel() = BossViewModel()
}
