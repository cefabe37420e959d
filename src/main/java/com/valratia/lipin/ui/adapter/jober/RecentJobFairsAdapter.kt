/*
 * Binds a row of fair dates in which only the row whose position equals mPosition is drawn
 * highlighted. Each row shows its day text and the last two characters of its date. Each row also
 * registers tv_date as a child click target, so the host can react to a tap and choose a new
 * index.
 */
package com.valratia.lipin.ui.adapter.jober

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemRecentJobFairsBinding
import com.valratia.lipin.ui.entity.jober.RecentJobFairsEntity
import com.valratia.lipin.utils.getResColor

class RecentJobFairsAdapter :
    BaseVBindingAdapter<RecentJobFairsEntity, ItemRecentJobFairsBinding>() {
    /**
     * Index of the highlighted row, which bindView compares against each position. The adapter
     * itself never changes it, so a new value only shows on rows bound after it is set.
     */
    var mPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) =
        BaseViewHolder(
            ItemRecentJobFairsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: RecentJobFairsEntity,
        binding: ItemRecentJobFairsBinding,
        position: Int
    ) {
        holder.addOnClickListener(R.id.tv_date)
        binding.tvDate.setBackgroundResource(if (mPosition == position) R.drawable.shape_ff5733_3 else R.color.transparent)
        binding.tvDate.setTextColor(if (mPosition == position) getResColor(R.color.white) else getResColor(R.color.color5D6686))
        binding.tvDay.text = bean.day
        // Keeps only the last two characters, so a date ending in 08 shows as 08. A date shorter
        // than two characters makes subSequence throw.
        binding.tvDate.text = bean.date.subSequence(bean.date.length - 2, bean.date.length)
    }
}
