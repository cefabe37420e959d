/*
 * Popup for entering a minimum and maximum age, prefilled from the constructor values, that
 * reports the chosen pair to the caller through func. initView fills both fields and wires the
 * confirm view to sure(), which runs its checks in a fixed order and returns at the first failure,
 * so func and dismiss run only when every check passes.
 */
package com.valratia.lipin.ui.popup

import android.annotation.SuppressLint
import android.content.Context

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupTalentSearchAgeBinding
import com.valratia.lipin.ui.base.popup.BasePartPopup
import com.valratia.lipin.utils.getEditStr
import com.valratia.lipin.utils.getEditTextBlank
import com.valratia.lipin.utils.setEditText
import com.valratia.lipin.utils.showMsg

@SuppressLint("ViewConstructor")
class TalentSearchAgePopup(context: Context, private val minAge: String, private val maxAge: String, private val func: (String, String) -> Unit) : BasePartPopup<PopupTalentSearchAgeBinding>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_talent_search_age
    }

    override fun getViewBinding(): PopupTalentSearchAgeBinding {
        return PopupTalentSearchAgeBinding.bind(popupImplView)
    }

    override fun initView() {
        binding.etMin.setEditText(minAge)
        binding.etMax.setEditText(maxAge)
        binding.tvSure.addClick {
            sure()
        }
    }

    /**
     * The checks run in this order: min present, min at least 16, max present, max at most 70, max
     * not below min. For example, min 20 and max 18 pass the first four and are rejected by the
     * last. Min 16 and max 70 are accepted.
     */
    private fun sure() {
        // Both fields empty means no age filter
        if (binding.etMin.getEditStr().isBlank()&&binding.etMax.getEditStr().isBlank()){
            // The caller receives two empty strings when no age range was entered.
            func("", "")
            dismiss()
            return
        }
        // This is reached only when at least one field has text, so filling just one field stops
        // here or at the max-present check below.
        if (binding.etMin.getEditTextBlank("请输入最小值")) {
            return
        }
        if (binding.etMin.getEditStr().toInt() < 16) {
            showMsg("最小值不可小于16")
            return
        }
        if (binding.etMax.getEditTextBlank("请输入最大值")) {
            return
        }
        if (binding.etMax.getEditStr().toInt() > 70) {
            showMsg("最大值不可大于70")
            return
        }
        if (binding.etMax.getEditStr().toInt() < binding.etMin.getEditStr().toInt()) {
            showMsg("最大值不可小于最小值")
            return
        }
        // The strings are passed as typed, not the parsed ints.
        func(binding.etMin.getEditStr(), binding.etMax.getEditStr())
        dismiss()
    }
}
