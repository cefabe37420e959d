/*
 * Runs a three-column multi-select of settlement options in which entries with an empty id act as
 * the exclusive choice. Picking one clears the others, and unchecking the last real option falls
 * back to it. Each tap and each reset reports the list to func with false; the sure button reports
 * it with true and dismisses.
 */
package com.valratia.lipin.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupMarkSettleBinding
import com.valratia.lipin.ui.adapter.common.MarkSettleAdapter
import com.valratia.lipin.ui.base.popup.BasePartPopup
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.initRecycler

class MarkSettlePopup(
    context: Context,
    private var settleList: List<DetailEntity>,
    private var func: (List<DetailEntity>, Boolean) -> Unit
) :
    BasePartPopup<PopupMarkSettleBinding>(context) {

    private val settleAdapter = MarkSettleAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mark_settle
    }

    override fun getViewBinding(): PopupMarkSettleBinding {
        return PopupMarkSettleBinding.bind(popupImplView)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding.recycler.initRecycler(
            R.color.white,
            3,
            10f,
            10f,
            true,
            true
        )
        binding.recycler.adapter = settleAdapter
        binding.recycler.setOnItemClickListener { _, position ->
            if (position == 0) {
                settleList.forEach {
                    it.isChecked = it.id == ""
                }
            } else {
                // Toggles the tapped entry. If no entry with a non-blank id remains checked, the
                // empty-id state is restored; otherwise index 0 is unchecked. For example, with
                // only 0 checked, tapping 2 checks 2 and clears 0, and tapping 2 again leaves a
                // count of 0, so the empty-id entries are checked again.
                settleList[position].isChecked = !settleList[position].isChecked
                if (getSelect() == 0) {
                    settleList.forEach {
                        it.isChecked = it.id == ""
                    }
                } else {
                    settleList[0].isChecked = false
                }
            }
            settleAdapter.notifyDataSetChanged()
            func(settleList, false)
        }

        settleAdapter.setNewData(settleList)

        binding.llReset.setOnClickListener {
            settleList.forEach {
                it.isChecked = it.id == ""
            }
            settleAdapter.notifyDataSetChanged()
            func(settleList, false)
        }
        binding.tvSure.setOnClickListener {
            func(settleList, true)
            dismiss()
        }
    }

    /**
     * Counts checked entries with a non-blank id, so the empty-id choice never adds to the count.
     */
    private fun getSelect(): Int {
        return settleList.count {
            it.id.isNotBlank() && it.isChecked
        }
    }
}
