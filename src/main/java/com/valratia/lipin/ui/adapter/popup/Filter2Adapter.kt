/*
 * Binds filter groups, each a DetailEntity whose detail list is shown as a three-column grid of
 * options. A tap on an option rewrites isChecked across that group under single- or
 * multiple-choice rules picked by isMultiple, refreshes the grid, and then calls func. Group
 * titles lose their choice suffix, which appears in a separate type label instead.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemFilter2Binding
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.getIfText
import com.valratia.lipin.utils.setTextView

class Filter2Adapter(private var func: () -> Unit) :
    BaseVBindingAdapter<DetailEntity, ItemFilter2Binding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ItemFilter2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: DetailEntity,
        binding: ItemFilter2Binding,
        position: Int
    ) {
        binding.run {
            // Both full-width-bracket suffixes are stripped so that the choice mode appears only
            // in tvType.
            tvName.setTextView(bean.showName.replace("（多选）","").replace("（单选）",""))
            tvType.setTextView(getIfText(bean.isMultiple,"/多选","/单选"))

            itemFilterRecycler.layoutManager = GridLayoutManager(itemFilterRecycler.context, 3).apply {
                orientation = RecyclerView.VERTICAL
            }

            // This throws if detail is null, so every group must carry a list; a fresh inner
            // adapter and layout manager are built on each bind.
            val itemAdapter = FilterItem2Adapter(bean.detail!!)
            itemFilterRecycler.adapter = itemAdapter

            itemFilterRecycler.setOnItemClickListener { _, index ->
                if (bean.isMultiple) {
                    for (i in itemAdapter.data.indices) {
                            // Tapping the "不限" entry clears every other option and checks index 0,
                            // so that entry is expected to sit first in the list.
                            if (itemAdapter.data[index].name == "不限"){
                                itemAdapter.data[i].isChecked = i == 0
                            }else{
                                if (i == index) {
                                    itemAdapter.data[index].isChecked = !itemAdapter.data[index].isChecked
                                }
                            }
                    }
                    itemAdapter.notifyDataSetChanged()

                    // Index 0 is the fallback choice: it is unchecked when selectSize() is above
                    // one and checked again when it reports zero.
                    if (itemAdapter.data.selectSize() > 1 ) {
                        itemAdapter.data[0].isChecked = false
                        itemAdapter.notifyDataSetChanged()
                    }else if (itemAdapter.data.selectSize()==0){
                        itemAdapter.data[0].isChecked = true
                        itemAdapter.notifyDataSetChanged()
                    }
                } else {
                    // Single choice: tapping index 2 of four options leaves only that one checked,
                    // giving [false, false, true, false].
                    for (i in itemAdapter.data.indices) {
                        itemAdapter.data[i].isChecked = i == index
                    }
                    itemAdapter.notifyDataSetChanged()
                }
                func.invoke()
            }
        }
    }
}
