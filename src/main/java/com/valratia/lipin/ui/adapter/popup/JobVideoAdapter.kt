/*
 * Binds job rows that show a title, a city name looked up from the job's coordinate, salary, a
 * post label and a flow of benefit tags. The address view's tag holds the row's entity, so the
 * asynchronous city callback can tell whether the view still belongs to the same row. The other
 * fields are filled directly from helper functions that read the job's label ids.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.databinding.ItemJobVideoBinding
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.utils.getBenefitList
import com.valratia.lipin.utils.getCityByLatLng
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getSalaryDetail

/**
 * Each row shows one job; if bean.job is null, the row's views are cleared.
 */
class JobVideoAdapter : BaseVBindingAdapter<JobEntity, ItemJobVideoBinding>() {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) = BaseViewHolder(
        ItemJobVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bindView(holder: BaseVBindingHolder<*, *>, bean: JobEntity, binding: ItemJobVideoBinding, position: Int) {
        // Set first, so the identity check in the city callback compares against the entity this
        // bind is for.
        binding.tvAddress.tag = bean
        bean.job?.let { job ->
            binding.apply {
                tvTitle.text = job.title
                // 坐标格式为 "经度,纬度"
                val split = getDes(job.coordinate).split(",")
                if (split.size > 1) {
                    getCityByLatLng(tvAddress.context, split[1].toDouble(), split[0].toDouble()) {
                        // A recycled view rebound to another entity no longer has this bean as its
                        // tag, so a late result is dropped rather than showing another job's city.
                        if (tvAddress.tag === bean) tvAddress.text = it
                    }
                } else {
                    tvAddress.text = ""
                }
                tvSalary.text = getSalaryDetail(job.worklableids, job.partprice)
                tvPost.text = " ·${getLabelDes(job.worklableids, 1)}"
                val tagList = getBenefitList(job.worklableids)
                // A new TagAdapter is built on each bind. When the list is empty the view is only
                // hidden, and its previous adapter stays attached.
                flTag.visibility = if (tagList.isEmpty()) View.GONE else View.VISIBLE
                if (tagList.isNotEmpty()) {
                    object : TagAdapter<DetailEntity>(tagList) {
                        override fun getView(parent: FlowLayout?, position: Int, entity: DetailEntity): View {
                            return LayoutInflater.from(flTag.context).inflate(R.layout.item_tag6, flTag, false).apply {
                                findViewById<AppCompatTextView>(R.id.tv_tag).text = entity.name
                            }
                        }
                    }.apply {
                        flTag.adapter = this
                    }
                }
            }
        } ?: binding.apply {
            tvTitle.text = ""
            tvAddress.text = ""
            tvSalary.text = ""
            tvPost.text = ""
            flTag.visibility = View.GONE
        }
    }
}
