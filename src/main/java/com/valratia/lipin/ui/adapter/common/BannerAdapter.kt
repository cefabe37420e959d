/*
 * Banner page adapter whose items are image URL strings. Each page inflates item_banner and loads
 * its string into the image view. A null item leaves the view unchanged.
 */
package com.valratia.lipin.ui.adapter.common

import android.widget.ImageView
import com.valratia.lipin.R
import com.valratia.lipin.utils.loadImg
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<String>() {

    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        val view: ImageView = holder!!.findViewById(R.id.item_banner_img)
        data?.let { it ->
            loadImg(it, view)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner;
    }


}
