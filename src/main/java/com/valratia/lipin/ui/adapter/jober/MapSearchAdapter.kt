/*
 * Binds DetailEntity names into a list where row 0 shows the switch icon and one later row, chosen
 * by mPosition, is highlighted. onCreateViewHolder records the title's layout text size so that
 * bindView can restore it on row 0. Rows after 0 get 18sp text and a visible line when they match
 * mPosition, and 16sp text otherwise. A change to mPosition only shows once rows are rebound.
 */
package com.valratia.lipin.ui.adapter.jober

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemMapSearchBinding
import com.valratia.lipin.ui.entity.common.DetailEntity

class MapSearchAdapter : BaseVBindingAdapter<DetailEntity, ItemMapSearchBinding>() {
    /**
     * Index of the highlighted row. Because row 0 never takes the highlight branch, a value of 0
     * highlights nothing.
     */
    var mPosition = 1

    /**
     * Title text size in pixels as the layout inflates it, since TextView.textSize reports px.
     */
    private var mLayoutTextSize = 0f

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        val binding = ItemMapSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Captured before bindView changes any size, so it holds the XML size and not 16 or 18sp.
        mLayoutTextSize = binding.tvTitle.textSize
        return BaseViewHolder(binding)
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: DetailEntity,
        binding: ItemMapSearchBinding,
        position: Int
    ) {
        binding.ivSwitch.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        // Reset first so that a recycled holder never keeps a line from its previous row.
        binding.ivLine.visibility = View.GONE
        if (position != 0) {
            binding.ivLine.visibility = if (mPosition == position) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The single-argument setTextSize is in sp. For example, with mPosition 2, row 2 gets
            // 18sp and row 3 gets 16sp.
            binding.tvTitle.setTextSize(if (mPosition == position) 18f else 16f)
        } else {
            // The stored value is already in px, so it is applied with COMPLEX_UNIT_PX. Passing it
            // as sp would scale it a second time.
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLayoutTextSize)
        }
        binding.tvTitle.text = bean.name
    }
}
