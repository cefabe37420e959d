/*
 * Tag adapter that makes one view per DetailEntity for the activity's tag layout, showing the
 * entity's name.
 */
package com.valratia.lipin.ui.activity.boss.release

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.valratia.lipin.R
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.ui.entity.common.DetailEntity
import java.util.ArrayList

class PublishJobActivityInitView1(
    private val publishJobActivity: PublishJobActivity,
    data: ArrayList<DetailEntity?>?,
) : TagAdapter<DetailEntity?>(data) {

    override fun getView(parent: FlowLayout?, position: Int, detailEntity: DetailEntity?): View? {
        // The tag view is passed as parent for layout params but with attachToRoot false, so the
        // view is only returned, not added here.
        val view = LayoutInflater.from(publishJobActivity).inflate(R.layout.item_tag12,
            publishJobActivity.binding.tag,
            false)
        val textView: TextView = view.findViewById(R.id.tv_tag)
        // A null entry in the data list throws here.
        textView.text = detailEntity!!.name
        return view
    }

}
