/*
 * Binds filter groups the same way as Filter2Adapter, but shows showName unchanged and uses
 * FilterItemAdapter for the three-column option grid. Each tap updates isChecked in the tapped
 * group, refreshes the grid and then calls func.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemFilterBinding
import com.valratia.lipin.ui.entity.common.DetailEntity

class FilterAdapter(private var func: () -> Unit) :
    BaseVBindingAdapter<DetailEntity, ItemFilterBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: DetailEntity,
        binding: ItemFilterBinding,
        position: Int
    ) {
        binding.run {
            tvName.text = bean.showName

            itemFilterRecycler.layoutManager = GridLayoutManager(itemFilterRecycler.context, 3).apply {
                orientation = RecyclerView.VERTICAL
            }

            // detail must be non-null or the !! throws; the inner adapter and grid layout are
            // recreated every time a group is bound.
            val itemAdapter = FilterItemAdapter(bean.detail!!)
            itemFilterRecycler.adapter = itemAdapter

            itemFilterRecycler.setOnItemClickListener { _, index ->
                if (bean.isMultiple) {
                    for (i in itemAdapter.data.indices) {
                            // Multiple choice: tapping "不限" leaves only index 0 checked, while any
                            // other tap toggles just that one option.
                            if (itemAdapter.data[index].name == "不限"){
                                itemAdapter.data[i].isChecked = i == 0
                            }else{
                                if (i == index) {
                                    itemAdapter.data[index].isChecked = !itemAdapter.data[index].isChecked
                                }
                            }
                    }
                    itemAdapter.notifyDataSetChanged()

                    // Index 0 stays the fallback choice: it is cleared when selectSize() is above
                    // one and restored when it reports zero.
                    if (itemAdapter.data.selectSize() > 1 ) {
                        itemAdapter.data[0].isChecked = false
                        itemAdapter.notifyDataSetChanged()
                    }else if (itemAdapter.data.selectSize()==0){
                        itemAdapter.data[0].isChecked = true
                        itemAdapter.notifyDataSetChanged()
                    }
                } else {
                    // Single choice: every option except the tapped index is unchecked.
                    for (i in itemAdapter.data.indices) {
                        itemAdapter.data[i].isChecked = i == index
                    }
                    itemAdapter.notifyDataSetChanged()
                }
                // This runs after the data and the grid are updated, in both modes, so the
                // listener sees the new isChecked values.
                func.invoke()
            }
        }
    }
}
