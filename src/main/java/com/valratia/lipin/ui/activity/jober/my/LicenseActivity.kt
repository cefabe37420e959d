/*
 * Shows one licence image whose kind comes from an integer type in the intent. The type maps to a
 * dictionary key for getGlobalDict, and the configData observer loads the first image from the
 * returned content into ivIcon with Glide. The title is taken from the intent.
 */
package com.valratia.lipin.ui.activity.jober.my

import com.bumptech.glide.Glide
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityLicenseBinding
import com.valratia.lipin.ui.base.BaseMvvmTitle2Activity
import com.valratia.lipin.ui.entity.common.ConfigEntity
import com.valratia.lipin.ui.model.common.CommonViewModel
import com.valratia.lipin.utils.getImgStr
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr

class LicenseActivity : BaseMvvmTitle2Activity<ActivityLicenseBinding, CommonViewModel>() {

    private var mType: Int = 0

    override fun getTViewBinding(): ActivityLicenseBinding
            = ActivityLicenseBinding.inflate(layoutInflater)

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun initData() {
        mType = getIntentInt(Constant.TYPE)
        setTvTitle(getIntentStr(Constant.TITLE))
        mViewModel.configData.observe(this) {
            if (it != null) {
                setImg(it.data)
            }
        }
        // Type 1 and type 2 each map to a key, and any other value queries with an empty key.
        val type = when (mType) {
            1 -> "电子营业执照"
            2 -> "人力资源许可证"
            else -> ""
        }
        mViewModel.getGlobalDict(type)
    }


    private fun setImg(entity: ConfigEntity?) {
        if (entity != null) {
            // Only the first image is shown; nothing loads when the entity is null or the list is
            // empty.
            val list = entity.content.getImgStr()
            if (list.isNotEmpty()) {
                Glide.with(this)
                    .load(list[0])
                    .into(mBinding.ivIcon)
            }
        }
    }

}
