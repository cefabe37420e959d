/*
 * Binds job cards. Each card shows the title, a city resolved asynchronously from the job
 * coordinate, salary and post text, benefit tags, creator and company names, and a colored badge
 * for the cooperation mode. It also shows the company avatar and the collection time. The bean is
 * stored as the tag on tvAddress before the lookup starts. The lookup callback checks that tag
 * before writing, so a recycled row never shows the city of a job it no longer holds.
 */
package com.valratia.lipin.ui.adapter.jober

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.databinding.ItemSeeBinding
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.utils.getBenefitList
import com.valratia.lipin.utils.getCooperateDes
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.getYMDHMTime
import com.valratia.lipin.utils.getCityByLatLng
import com.valratia.lipin.utils.loadImg

class SeeAdapter : BaseVBindingAdapter<JobEntity, ItemSeeBinding>() {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) =
        BaseViewHolder(
            ItemSeeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: JobEntity,
        binding: ItemSeeBinding,
        position: Int
    ) {

        // This tag must be set before getCityByLatLng is called, because the callback compares
        // against it by identity.
        binding.tvAddress.tag = bean
        bean.job?.let { job ->
            binding.tvTitle.text = job.title
            // coordinate is "longitude,latitude"
            val list = getDes(job.coordinate).split(",")
            if (list.size > 1) {
                // The second part is latitude and the first is longitude, so 120.1,30.2 queries
                // latitude 30.2 and longitude 120.1.
                val latitude = list[1].toDouble()
                val longitude = list[0].toDouble()
                val context = binding.tvAddress.context
                getCityByLatLng(context, latitude, longitude) {
                    // The row may have been rebound to another job while the lookup ran; only the
                    // bean that started it may write the result.
                    if (binding.tvAddress.tag === bean) {
                        binding.tvAddress.text = it
                    }
                }
            } else {
                // Clearing the text stops a recycled row from keeping the previous job's city.
                binding.tvAddress.text = ""
            }
            binding.tvSalary.text = getSalaryDetail(job.worklableids, job.partprice)
            // The leading space and middle dot separate the post from the salary text shown before
            // it.
            binding.tvPost.text = " ·" + getLabelDes(job.worklableids, 1)
            val benefits = getBenefitList(job.worklableids)
            // The tag layout is hidden when there are no benefits. A new adapter is set only when
            // the list is non-empty.
            binding.flTag.visibility = if (benefits.isNotEmpty()) VISIBLE else GONE
            if (benefits.isNotEmpty()) {
                val adapter = object : TagAdapter<DetailEntity>(benefits) {
                    override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        entity: DetailEntity,
                    ): View {
                        // The tag view is inflated against flTag for its layout params but is not
                        // attached, because FlowLayout adds the returned view itself.
                        val inflate = LayoutInflater.from(binding.flTag.context).inflate(
                            R.layout.item_tag,
                            binding.flTag, false
                        )
                        inflate.findViewById<AppCompatTextView>(R.id.tv_tag).text = entity.name
                        return inflate
                    }
                }
                binding.flTag.adapter = adapter
            }
            binding.tvName.text = job.createname
            binding.tvCompany.text = job.companyname
            // A createtype of 4 hides the mode badge entirely. Any other value shows it only if
            // the mode text matches one of the three handled strings.
            val isShow = job.createtype != 4
            binding.tvType.visibility = if (isShow) VISIBLE else GONE
            if (isShow) {
                val cooperateDes = getCooperateDes(job.worklableids)
                // Each of the three mode strings sets its own stroke background, text color and a
                // short label made of its first two characters.
                when (cooperateDes) {
                    "代招模式" -> {
                        binding.tvType.setBackgroundResource(R.drawable.shape_strock_0dd41d);
                        binding.tvType.setTextColor(getResColor(R.color.color0DD41D))
                        binding.tvType.text = "代招"
                    }
                    "外包模式" -> {
                        binding.tvType.setBackgroundResource(R.drawable.shape_strock_fa714b);
                        binding.tvType.setTextColor(getResColor(R.color.colorFA714B))
                        binding.tvType.text = "外包"
                    }
                    "派遣模式" -> {
                        binding.tvType.setBackgroundResource(R.drawable.shape_strock_4b68fa);
                        binding.tvType.setTextColor(getResColor(R.color.color4B68FA))
                        binding.tvType.text = "派遣"
                    }
                    else -> {
                        // An unrecognized mode hides the badge that was just made visible above.
                        binding.tvType.visibility = GONE
                    }
                }
            }
        }
        bean.company?.let {
            loadImg(it.image2, binding.ivAvatar)
        }
        bean.collection?.let {
            // Time text is built from both the creation and update timestamps of the collection
            // record.
            binding.tvTime.text = getYMDHMTime(it.createtime,it.updatetime)
        }
    }
}
