/*
 * Binds job entities to list rows showing apply state, title, city or distance, salary, company
 * with a cooperation-mode icon, benefit tags and the poster's name and avatar. bindView resets
 * every shared view on each call, including empty and null cases, because rows are recycled. The
 * city text is resolved through a callback from getCityByLatLng, so tvCity is tagged with the bean
 * first and the callback writes only if the row still shows that bean. Tapping a row opens
 * PostInfoActivity for the job's number.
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
import com.valratia.lipin.databinding.ItemJob2Binding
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

class Job2Adapter : BaseVBindingAdapter<JobEntity, ItemJob2Binding>() {
    /**
     * Adds job.distance with a km suffix to the city line; it is read during bindView and again
     * inside the city callback, so a change only shows on rows bound or resolved afterwards.
     */
    var isShowDistance = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {

        return BaseViewHolder(
            ItemJob2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: JobEntity,
        binding: ItemJob2Binding,
        position: Int
    ) {
        // Taps on tv_apply are registered on the holder, separately from the whole-row click set
        // at the end.
        holder.addOnClickListener(R.id.tv_apply)
        //是否报名
        binding.tvApply.setViewEnabled(!bean.flag)
        // An applied job (flag true) gets a disabled, half-transparent button labelled 已报名;
        // otherwise it is enabled, opaque and reads 立即报名.
        binding.tvApply.alpha = if (bean.flag) 0.5f else 1f
        binding.tvApply.setTextView(getIfText(bean.flag, "已报名", "立即报名"))
        // Stays 0 when job is null or createtype is 4, so the later call clears an icon left by a
        // recycled row.
        var icBenefits = 0
        // Tagging tvCity with this exact bean lets the callback detect that the row was rebound to
        // another item.
        binding.tvCity.tag = bean
        bean.job?.let { job ->
            //基础信息
            binding.tvTitle.setTextView(job.title)
            val cityMsg = getDes(job.coordinate).split(",")
            // Fewer than two parts means no lookup, only the distance or an empty line.
            if (cityMsg.size > 1) {
                val lat = cityMsg[1].toDouble()
                val lng = cityMsg[0].toDouble()
                val context = binding.tvCity.context
                getCityByLatLng(context, lat, lng) {
                    // Identity comparison; if the holder now shows another bean, the late result
                    // is dropped instead of overwriting it.
                    if (binding.tvCity.tag !== bean) return@getCityByLatLng
                    if (isShowDistance) {
                        // A city "X" and distance text "1.5" become "X  1.5km", with two spaces
                        // between them.
                        binding.tvCity.setTextView(
                            it + "  " + getBigDecimal(job.distance) + "km"
                        )
                    } else {
                        binding.tvCity.setTextView(it)
                    }
                }
            } else {
                if (isShowDistance) {
                    binding.tvCity.setTextView(getBigDecimal(job.distance) + "km")
                } else {
                    // Cleared explicitly so a recycled row does not keep the previous job's city.
                    binding.tvCity.setTextView("")
                }
            }
            binding.tvSalary.getSalaryDetail(
                job.worklableids,
                job.partprice
            )
            //公司名称
            binding.tvCompany.setTextView(job.companyname)
            //福利标签
            val benefitList = getBenefitList(job.worklableids)
            // Hidden when there are no benefits; a hidden row may keep an earlier adapter, but it
            // is not shown.
            binding.tag.setViewVisible(benefitList.isNotEmpty())
            if (benefitList.isNotEmpty()) {
                val adapter = object : com.valratia.lipin.custom.tag.TagAdapter<DetailEntity>(
                    benefitList
                ) {
                    override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        entity: DetailEntity
                    ): View {
                        val inflate = LayoutInflater.from(binding.tag.context)
                            .inflate(R.layout.item_tag9, binding.tag, false)
                        val textView = inflate.findViewById<AppCompatTextView>(R.id.tv_tag)
                        textView.text = entity.name
                        return inflate
                    }
                }
                binding.tag.adapter = adapter

            }
            // createtype 4 never gets an icon; other jobs map the three cooperation texts to
            // post_type1 to post_type3, and any other text gives 0.
            icBenefits = if (job.createtype != 4) {
                when (getCooperateDes(job.worklableids)) {
                    "代招模式" ->
                        R.mipmap.post_type1
                    "派遣模式" ->
                        R.mipmap.post_type2
                    "外包模式" ->
                        R.mipmap.post_type3
                    else -> 0
                }
            } else {
                0
            }
        }
        // A resource id of 0 means no drawable, so jobs without an icon also remove one set
        // earlier.
        binding.tvCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, icBenefits, 0)
        //个人信息
        if (bean.user == null) {
            // Without a user the default avatar and an empty name replace whatever a recycled row
            // showed.
            loadImg(R.mipmap.defalt_icon3, binding.ivAvatar)
            binding.tvName.setTextView("")
        } else {
            bean.user?.let { user ->
                binding.tvName.setTextView(
                    getNameDes(
                        user.name,
                        user.sex
                    )
                )
                loadSexImg(user.imagehead, binding.ivAvatar, user.sex)
            }
        }
        // The listener is replaced on every bind so it captures the current bean; if job is null
        // the tap does nothing.
        holder.itemView.setOnClickListener {
            bean.job?.let { job ->
                val bundle = Bundle()
                // Only job.no is passed, under Constant.POSTNO, for PostInfoActivity.
                bundle.putString(Constant.POSTNO, job.no)
                holder.itemView.context.setIntent(
                    PostInfoActivity::class.java,
                    bundle
                )
            }
        }

    }


}
