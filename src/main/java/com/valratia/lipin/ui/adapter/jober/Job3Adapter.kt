/*
 * Fills one job-listing row per JobEntity, covering the apply button, title, city and distance,
 * salary, company, benefit tags, company badge, poster name and avatar, and the row click.
 * onCreateViewHolder inflates an ItemJob3Binding, and bindView repopulates every view on each bind
 * so recycled rows don't keep stale content. The city name is looked up asynchronously, and the
 * view's tag is used to discard callbacks that arrive after the row was rebound. Tapping a row
 * opens PostInfoActivity with the job number.
 */
package com.valratia.lipin.ui.adapter.jober

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.databinding.ItemJob3Binding
import com.valratia.lipin.ui.activity.jober.post.PostInfoActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.utils.getBenefitList
import com.valratia.lipin.utils.getBigDecimal
import com.valratia.lipin.utils.getCityByLatLng
import com.valratia.lipin.utils.getCooperateDes
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getIfText
import com.valratia.lipin.utils.getNameDes
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loadSexImg
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewEnabled
import com.valratia.lipin.utils.setViewVisible

/**
 * 职位item
 */
class Job3Adapter : BaseVBindingAdapter<JobEntity, ItemJob3Binding>() {
    /**
     * When true, the job's distance in km is added to the city text; it is read when the city text
     * is set, including inside the async callback, so set it before rows bind.
     */
    var isShowDistance = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The parent supplies layout params, while attachToRoot is false because the list attaches
        // item views itself.
        return BaseViewHolder(ItemJob3Binding.inflate(layoutInflater, parent, false))
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: JobEntity,
        binding: ItemJob3Binding,
        position: Int
    ) {
        //添加事件
        holder.addOnClickListener(R.id.tv_apply)
        // When flag is true the button is disabled, dimmed to half opacity and shows "已报名";
        // otherwise it is enabled at full opacity and shows "立即报名".
        binding.tvApply.setViewEnabled(!bean.flag)
        binding.tvApply.alpha = if (bean.flag) 0.5f else 1.0f
        binding.tvApply.setTextView(getIfText(bean.flag, "已报名", "立即报名"))


        // Zero means no badge drawable; it stays 0 when job is null, createtype is 4 or the
        // cooperation mode matches none of the three cases.
        var imgLogoRes = 0
        // The bound bean is stored as the tag so the lookup callback can tell whether this view
        // still shows the same item.
        binding.tvCity.tag = bean
        bean.job?.let { job ->
            binding.tvTitle.setTextView(job.title) //标题
            val locationStr = getDes(job.coordinate).split(",")
            if (locationStr.size > 1) {
                getCityByLatLng(
                    binding.tvCity.context,
                    locationStr[1].toDouble(),
                    locationStr[0].toDouble()
                ) {
                    // This is a reference check, so if the recycled view was rebound to another
                    // bean before the lookup finished, the stale city is dropped.
                    if (binding.tvCity.tag !== bean) return@getCityByLatLng
                    if (isShowDistance)
                        binding.tvCity.setTextView("$it  ${getBigDecimal(job.distance)}km")
                    else
                        binding.tvCity.setTextView(it) //地址
                }
            } else {
                // Without two coordinate parts only the distance is shown, or the text is cleared
                // so a recycled view doesn't keep its old city.
                if (isShowDistance) {
                    binding.tvCity.setTextView("${getBigDecimal(job.distance)}km") //距离
                } else {
                    binding.tvCity.setTextView("")
                }
            }


            binding.tvSalary.getSalaryDetail(job.worklableids, job.partprice)// 薪资详情

            job.companyname.also { binding.tvCompany.setTextView(it) }//公司名称

            //福利
            val benefits = getBenefitList(job.worklableids)
            // The adapter is replaced only when benefits exist, so a hidden layout may still hold
            // an earlier row's adapter.
            binding.tag.setViewVisible(benefits.isNotEmpty())
            if (benefits.isNotEmpty()) {
                val svrAdapter: TagAdapter<DetailEntity> =
                    object : TagAdapter<DetailEntity>(benefits) {
                        override fun getView(
                            parent: FlowLayout?,
                            position: Int,
                            entity: DetailEntity
                        ): View {
                            // Each tag is inflated from item_tag9 unattached, and the FlowLayout
                            // adds the returned view itself.
                            val view = LayoutInflater.from(binding.tag.context).inflate(
                                R.layout.item_tag9, binding.tag, false
                            )
                            val tvTag = view.findViewById<AppCompatTextView>(R.id.tv_tag)
                            tvTag.text = entity.name
                            return view
                        }
                    }
                binding.tag.adapter = svrAdapter
            }
            //企业标识
            if (job.createtype != 4) {
                // The badge follows the cooperation-mode text derived from worklableids, and jobs
                // with createtype 4 get no badge.
                imgLogoRes = when (getCooperateDes(job.worklableids)) {
                    "外包模式" -> {
                        //外包
                        R.mipmap.post_type3
                    }

                    "代招模式" -> {
                        //代招
                        R.mipmap.post_type1
                    }

                    "派遣模式" -> {
                        //派遣
                        R.mipmap.post_type2
                    }
                    else -> 0
                }
            }
        }
        //添加标识
        binding.tvCompany.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            imgLogoRes,
            0
        )

        // With no user, a default avatar and empty name overwrite whatever the recycled row
        // showed.
        if (bean.user == null) {
            loadImg(R.mipmap.defalt_icon3, binding.ivAvatar)
            binding.tvName.setTextView("")
        } else {
            //头像
            bean.user?.let { user ->
                binding.tvName.setTextView(getNameDes(user.name, user.sex)) //名字
                loadSexImg(user.imagehead, binding.ivAvatar, user.sex) //头像
            }

        }

        //item
        holder.itemView.setOnClickListener {
            // A click does nothing when job is null; otherwise job.no is passed under
            // Constant.POSTNO.
            bean.job?.let { job ->
                val bundle = Bundle()
                bundle.putString(Constant.POSTNO, job.no)
                holder.itemView.context.setIntent(PostInfoActivity::class.java, bundle)
            }
        }
    }
}
