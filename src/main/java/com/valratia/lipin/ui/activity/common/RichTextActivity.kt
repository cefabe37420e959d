/*
 * Shows an HTML document under the title from the Constant.TITLE extra. The Constant.TYPE extra
 * picks the dictionary name sent to getGlobalDict. When configData emits a value with non-null
 * data, its content goes through getDes and into the rich text view.
 */
package com.valratia.lipin.ui.activity.common

import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityRichTextBinding
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.model.common.CommonViewModel
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr

class RichTextActivity : BaseMvvmTitleActivity<ActivityRichTextBinding, CommonViewModel>() {

    private var type = 0 // 1：用户协议；2：隐私政策；

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun getTViewBinding(): ActivityRichTextBinding {
        return ActivityRichTextBinding.inflate(layoutInflater)
    }

    override fun initData() {

        val title = getIntentStr(Constant.TITLE)
        type = getIntentInt(Constant.TYPE)
        setTvTitle(title)

        // Null responses, or responses without data, leave the view unchanged.
        mViewModel.configData.observe(this) {
            if (it != null) {
                if (it.data != null) {
                    mBinding.richText.setHtml(getDes(it.data.content))
                }
            }
        }
        // This local name shadows the field, which keeps the number. For example, 1 requests the
        // user service agreement and 4 the account cancellation notice, while any other value
        // sends an empty name.
        val type = when (type) {
            1 -> "礼聘用户服务协议"
            2 -> "隐私政策"
            4 -> "礼聘账号注销须知"
            else -> ""
        }
        mViewModel.getGlobalDict(type)
    }

    /**
     * Scans Constant.baseConfigData for the user service agreement entry, only when type is 1. The
     * last match wins, and blank content leaves the view untouched.
     */
    private fun setContent() {
        var content: String? = ""
        Constant.baseConfigData.forEach {
            if (type == 1 && it.name == "用户服务协议") {
                content = it.content
            }
        }
        if (!content.isNullOrBlank()) {
            mBinding.richText.setHtml(content)
        }

    }

}
