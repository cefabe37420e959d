/*
 * Bottom sheet of actions for one posted job: the top button's label comes from the post's pinned
 * time, and a tap reports 1 or 2 to the caller through func and then closes the sheet.
 */
package com.valratia.lipin.ui.popup

import android.content.Context
import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupPostMoreBinding
import com.valratia.lipin.ui.base.popup.BaseBottomPopup
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.utils.getIfText
import com.valratia.lipin.utils.getTextStr
import com.valratia.lipin.utils.setTextView

class PostMorePopup(
    context: Context,
    private var mJobEntity: JobEntity?,
    private var func: (type: Int) -> Unit
) : BaseBottomPopup<PopupPostMoreBinding>(context) {

    override fun getViewBinding(): PopupPostMoreBinding = PopupPostMoreBinding.bind(popupImplView)

    override fun initView() {
        // With no entity or no postrelease, the label stays as the layout sets it.
        mJobEntity?.postrelease?.apply {
            binding.tvTop.setTextView(getIfText(toptime.isNullOrEmpty(), "置顶", "置顶中"))
        }
        binding.tvTop.addClick {
            // Only the unpinned label acts: when toptime is non-empty the label reads 置顶中, taps do
            // nothing, and the popup stays open.
            if (binding.tvTop.getTextStr() == "置顶") {
                func(1)
                dismiss()
            }
        }
        binding.tvDown.addClick {
            func(2)
            dismiss()
        }
        binding.tvCancel.addClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_post_more

}
