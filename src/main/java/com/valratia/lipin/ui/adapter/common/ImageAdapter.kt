/*
 * Lists image URL strings. Each image is sized from the screen width, and only the first item gets
 * a leading margin.
 */
package com.valratia.lipin.ui.adapter.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemImageBinding
import com.valratia.lipin.utils.dp2px
import com.valratia.lipin.utils.getScreenWith
import com.valratia.lipin.utils.loadImg

class ImageAdapter : BaseVBindingAdapter<String, ItemImageBinding>() {

    public override fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: String, binding: ItemImageBinding, position: Int
    ) {
        val screenWith = getScreenWith()
        // The WRAP_CONTENT width is replaced below. Only the MATCH_PARENT height stays.
        val params = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.marginEnd = dp2px(8f)
        // Each image is the screen width minus 55dp. For example, a 1080px screen at density 3
        // gives 1080 − 165 = 915px.
        params.width = (screenWith - dp2px(55f))
        // Every item gets an 8dp end margin. Only position 0 gets a 16dp start margin, and the
        // rest get zero.
        if (position==0){
            params.marginStart = dp2px(16f)
        }else{
            params.marginStart = 0
        }
        binding.ivIcon.layoutParams = params
        loadImg(bean, binding.ivIcon)
    }
}
