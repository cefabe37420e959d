/*
 * Binds option groups as rows with a name and a two-column grid of children, forwarding child
 * clicks to func. With type 1 or 3 each click is passed on directly. With type 2 the child is
 * added to or removed from the shared Constant.selectList, which holds at most five, and func runs
 * only when the list changes. Any other type ignores clicks.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemPostSecondBinding
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.showMsg

class PostSecondAdapter(var func: (DetailEntity) -> Unit) : BaseVBindingAdapter<DetailEntity, ItemPostSecondBinding>() {
    var type = 1
    var mId = ""
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) = BaseViewHolder(
        ItemPostSecondBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bindView(holder: BaseVBindingHolder<*, *>, bean: DetailEntity, binding: ItemPostSecondBinding, position: Int) {
        binding.apply {
            tvName.text = bean.name
            recycler.layoutManager = GridLayoutManager(recycler.context, 2)
            // Built anew on every bind with the parent's type and mId as they are at that moment.
            val childAdapter = PostSecondChildAdapter().apply {
                this.type = this@PostSecondAdapter.type
                this.mId = this@PostSecondAdapter.mId
                recycler.adapter = this
            }
            // The lambda's position indexes childAdapter.data, not the outer row.
            recycler.setOnItemClickListener { _, position ->
                when (type) {
                    1, 3 -> {
                        func(childAdapter.data[position])
                    }
                    2 -> {
                        if (Constant.selectList.contains(childAdapter.data[position])) {
                            Constant.selectList.remove(childAdapter.data[position])
                            func(childAdapter.data[position])
                            childAdapter.notifyDataSetChanged()
                        } else if (Constant.selectList.size < 5) {
                            Constant.selectList.add(childAdapter.data[position])
                            func(childAdapter.data[position])
                            childAdapter.notifyDataSetChanged()
                        } else {
                            showMsg("最多选择5个")
                        }
                    }
                }
            }
            childAdapter.setNewData(bean.detail)
        }
    }
}
