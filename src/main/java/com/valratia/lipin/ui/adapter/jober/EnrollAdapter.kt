/*
 * Binds each JobEntity row of an enrollment list to an ItemEnrollBinding. Rows whose bean has a
 * live job show its current details. Rows without one are greyed out with a mask and tip, and
 * their apply button is disabled. Those rows are refilled from the history snapshot, either its
 * plain fields or its stored job and user JSON. The city name comes from an asynchronous lookup on
 * the job coordinate. Row clicks open the post screen only for rows with a live job.
 */
package com.valratia.lipin.ui.adapter.jober

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemEnrollBinding
import com.valratia.lipin.ui.activity.jober.post.PostInfoActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.ui.entity.login.LipinUserEntity
import com.valratia.lipin.utils.getBenefitList
import com.valratia.lipin.utils.getCooperateDes
import com.valratia.lipin.utils.getCityByLatLng
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getNameDes
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.getYMDHMServerTime
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loadSexImg
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewEnabled
import com.valratia.lipin.utils.setViewVisible

/**
 * Rows are reused by the list, so every branch below must reset each view it may have changed for
 * a previous bean.
 */
class EnrollAdapter: BaseVBindingAdapter<JobEntity, ItemEnrollBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ItemEnrollBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Fills one recycled row; the local draw accumulates the company icon and is applied at the
     * very end, after both the live-job and history paths have run.
     */
    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: JobEntity,
        binding: ItemEnrollBinding,
        position: Int
    ) {
        // Marks which bean owns the row; the asynchronous city callbacks compare this tag by
        // identity and drop their result if the row has since been rebound to another bean.
        binding.tvAddress.tag = bean
        holder.addOnClickListener(R.id.tv_apply)
        // With no user, the default avatar and an empty name are shown; history.userjson may still
        // override both further down.
        if(bean.user == null){
            loadImg(R.mipmap.defalt_icon3, binding.ivAvatar)
            binding.tvName.setTextView("")
        }else{
            bean.user?.let { user ->
                binding.tvName.setTextView(getNameDes(user.name, user.sex))
                loadSexImg(user.imagehead, binding.ivAvatar, user.sex)

            }
        }
        // Stays 0 unless a job is resolved and its createtype is not 4; 0 clears the company
        // drawable.
        var draw = 0
        // A null job means the posting is no longer available: fields are cleared first so a
        // history without usable data leaves a blank row rather than stale text.
        if(bean.job == null){
            binding.ivMask.setViewVisible(true)
            binding.tvTip.setViewVisible(true)
            binding.tvApply.setViewEnabled(false)
            binding.tvAddress.setTextView("")
            binding.tvTitle.setTextView("")
            binding.tvCompany.setTextView("")
            binding.tvSalary.setTextView("")
            binding.tag.setViewVisible(false)
            bean.history?.let { history ->
                if(history.jobjson.isNullOrEmpty()){
                    binding.tvTitle.setTextView(history.title)
                    binding.tvCompany.setTextView(history.companyName)
                    binding.tvSalary.setTextView("")
                    val list = getBenefitList(history.tag)
                    // When the list is empty the tag view is only hidden; its previous adapter is
                    // left in place.
                    binding.tag.setViewVisible(!list.isEmpty())
                    if(list.isNotEmpty()) {
                        binding.tag.adapter = object : TagAdapter<DetailEntity>(list) {
                            override fun getView(
                                parent: FlowLayout?,
                                position: Int,
                                entity: DetailEntity
                            ): View {
                                val view = LayoutInflater.from(binding.tag.context)
                                    .inflate(R.layout.item_tag9, binding.tag, false)
                                view.findViewById<AppCompatTextView>(R.id.tv_tag).text = entity.name
                                return view
                            }
                        }
                    }
                }else{
                    // The stored job JSON is parsed into a JobInfoEntity so the row can show the
                    // job as it was when the entry was recorded.
                    val job = gsonToBean(history.jobjson, JobInfoEntity::class.java)
                    // A null parse leaves title, salary, company and tags cleared.
                    job?.let {
                        binding.tvTitle.setTextView(it.title)
                        binding.tvSalary.getSalaryDetail(it.worklableids,it.partprice,R.dimen.sp_12)
                        // The coordinate is read as "longitude,latitude": for "120.15,30.28"
                        // latitude 30.28 and longitude 120.15 are passed; fewer than two parts
                        // clears the address.
                        getDes(it.coordinate).split(",").apply {
                            if (this.size > 1) {
                                getCityByLatLng(binding.tvAddress.context, this[1].toDouble(), this[0].toDouble()) { city ->
                                    if (binding.tvAddress.tag === bean) binding.tvAddress.setTextView(city)
                                }
                            } else {
                                binding.tvAddress.setTextView("")
                            }
                        }
                        binding.tvCompany.setTextView(it.companyname)
                        val list = getBenefitList(it.worklableids)
                        binding.tag.setViewVisible(!list.isEmpty())
                        if(list.isNotEmpty()) {
                            binding.tag.adapter = object : TagAdapter<DetailEntity>(list) {
                                override fun getView(
                                    parent: FlowLayout?,
                                    position: Int,
                                    entity: DetailEntity
                                ): View {
                                    val view = LayoutInflater.from(binding.tag.context)
                                        .inflate(R.layout.item_tag9, binding.tag, false)
                                    view.findViewById<AppCompatTextView>(R.id.tv_tag).text =
                                        entity.name
                                    return view
                                }
                            }
                        }
                        // Jobs with createtype 4 get no icon; otherwise one of three mipmaps is
                        // picked by the cooperate description of the label ids, and any other
                        // description gives none.
                        draw = if (it.createtype != 4) {
                            when (getCooperateDes(it.worklableids)) {
                                "代招模式" -> R.mipmap.post_type1
                                "派遣模式" -> R.mipmap.post_type2
                                "外包模式" -> R.mipmap.post_type3
                                else -> 0
                            }
                        } else {
                            0
                        }

                    }
                }
                // The user snapshot in history takes precedence over bean.user for name and
                // avatar; a failed parse keeps whatever was set above.
                if(!history.userjson.isNullOrEmpty()){
                    gsonToBean(history.userjson, LipinUserEntity::class.java)?.apply {
                        binding.tvName.setTextView(getNameDes(this.name, this.sex))
                        loadSexImg(this.imagehead, binding.ivAvatar, this.sex)
                    }
                }
            }
        }else{
            // Undoes the unavailable state a reused row may carry from a previous bean.
            binding.ivMask.setViewVisible(false)
            binding.tvTip.setViewVisible(false)
            binding.tvApply.setViewEnabled(true)
            // Same filling order as the history job path, except the address is not cleared before
            // the asynchronous lookup starts.
            bean.job?.let {
                binding.tvTitle.setTextView(it.title)
                getDes(it.coordinate).split(",").apply {
                    if (this.size > 1) {
                        // Runs later; the identity check against the tag keeps a slow lookup from
                        // writing into a row that now shows another bean.
                        getCityByLatLng(binding.tvAddress.context, this[1].toDouble(), this[0].toDouble()) { city ->
                            if (binding.tvAddress.tag === bean) binding.tvAddress.setTextView(city)
                        }
                    } else {
                        binding.tvAddress.setTextView("")
                    }
                }
                binding.tvSalary.getSalaryDetail(it.worklableids, it.partprice, R.dimen.sp_12)
                val list = getBenefitList(it.worklableids)
                binding.tag.setViewVisible(!list.isEmpty())
                if (list.isNotEmpty()) {
                    binding.tag.adapter = object : TagAdapter<DetailEntity>(list) {
                        override fun getView(
                            parent: FlowLayout?,
                            position: Int,
                            entity: DetailEntity
                        ): View {
                            val view = LayoutInflater.from(binding.tag.context)
                                .inflate(R.layout.item_tag9, binding.tag, false)
                            view.findViewById<AppCompatTextView>(R.id.tv_tag).text =
                                entity.name
                            return view
                        }
                    }
                }

                // The company name is set here, and its icon is set at the end from draw.
                binding.tvCompany.setTextView(it.companyname)
                // Same rule as the history job: createtype 4 or an unmatched description leaves
                // draw at 0.
                draw = if (it.createtype != 4) {
                    when (getCooperateDes(it.worklableids)) {
                        "代招模式" -> R.mipmap.post_type1
                        "派遣模式" -> R.mipmap.post_type2
                        "外包模式" -> R.mipmap.post_type3
                        else -> 0
                    }
                } else {
                    0
                }
            }
        }
        // The time is only set from history; with no history the view is cleared.
        bean.history?.let {
            // Uses the history creation time even when a live job exists; createtime is passed
            // with the createTime value as a second argument to getDes.
            binding.tvTime.setTextView(getYMDHMServerTime(getDes(it.createtime, getDes(it.createTime))))
        } ?: binding.tvTime.setTextView("")
        // The listener is replaced on every bind, so a row rebound from a live job to an
        // unavailable one stops opening the post screen.
        holder.itemView.setOnClickListener {
            if (bean.job != null) {
                val bundle =  Bundle()
                // PostInfoActivity receives the live job's number under Constant.POSTNO; the
                // history snapshot is never used for navigation.
                bundle.putString(Constant.POSTNO,bean.job?.no)
                holder.itemView.context.setIntent(PostInfoActivity::class.java,bundle)
            }
        }
        // Applied unconditionally so a value of 0 removes an icon left over from a previously
        // bound bean.
        binding.tvCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, draw, 0)

    }


}
