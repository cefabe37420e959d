/*
 * Binds JobEntity items into job cards. Each card shows the title, a city looked up from the job's
 * coordinates, salary, trade label, benefit tags, company, cooperation badge, distance and poster.
 * Card widths come from the screen width: the first card gets a start margin and the last card is
 * widened. The city arrives through a callback, and the address view's tag ties each reply to the
 * bean it was requested for. Applying is tracked by the bean's flag: bindView styles the apply
 * button from it, and postJob sends the application through the shared mViewModel and sets the
 * flag when the reply code is not -1.
 */
package com.valratia.lipin.ui.adapter.jober

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.databinding.ItemMapSearchJobBinding
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.dp2px
import com.valratia.lipin.utils.getBenefitList
import com.valratia.lipin.utils.getBigDecimal
import com.valratia.lipin.utils.getCityByLatLng
import com.valratia.lipin.utils.getCooperateDes
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getNameDes
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.getScreenWith
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loadSexImg
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody

class MapSearchJobAdapter : BaseVBindingAdapter<JobEntity, ItemMapSearchJobBinding>() {

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemMapSearchJobBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: JobEntity,
        binding: ItemMapSearchJobBinding,
        position: Int
    ) {
        val screenWith = getScreenWith()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.marginEnd = dp2px(10f)
        // For example, if the screen is 1080px and dp2px(30f) returns 90, each card is 990px wide,
        // with the 10dp end margin after it.
        params.width = screenWith - dp2px(30f)
        //只要第一个marginStart
        if (position == 0) {
            params.marginStart = dp2px(10f)
        } else {
            params.marginStart = 0
            //最后一个item加宽
            if (data.size - 1 == position) {
                // Same example: if dp2px(20f) is 60, the last card becomes 1020px. A list with
                // only one item takes the position 0 branch and is never widened.
                params.width = screenWith - dp2px(20f)
            }
        }
        binding.llBg.layoutParams = params

        // The click on the apply button is only registered with the holder here. The card sets no
        // listener of its own.
        holder.addOnClickListener(R.id.tv_apply)
        binding.tvApply.also {
            // A bean with flag set shows a disabled grey button reading "已报名". Otherwise the
            // button is enabled and orange with "立即报名".
            it.isEnabled = !bean.flag
            it.setBackgroundResource(if (bean.flag) R.drawable.shape_c2c2c2_3 else R.drawable.shape_ff5733_3)
            it.text = if (bean.flag) "已报名" else "立即报名"
        }

        // Marks which bean this address view currently shows. The city callback checks the tag so
        // that a reply for a recycled holder's old bean is dropped.
        binding.tvAddress.tag = bean
        bean.job?.also {
            binding.tvTitle.text = it.title
            val split = getDes(it.coordinate).split(",")
            if (split.size > 1) {
                val lat = split[1].toDouble()
                val lng = split[0].toDouble()
                // The text is cleared before the asynchronous lookup so the row doesn't show the
                // previous item's city while it waits.
                binding.tvAddress.text = ""
                getCityByLatLng(binding.tvAddress.context, lat, lng) { city ->
                    if (binding.tvAddress.tag === bean) {
                        binding.tvAddress.text = city
                    }
                }
            } else {
                binding.tvAddress.text = ""
            }
            binding.tvSalary.text = getSalaryDetail(it.worklableids, it.partprice)
            // The leading " ·" separates the trade label from the text before it.
            binding.tvPost.text = " ·${getLabelDes(it.worklableids, 1)}"
            val benefitList = getBenefitList(it.worklableids)
            // An empty benefit list only hides the tag layout. Any adapter set during an earlier
            // bind stays attached.
            binding.flTag.visibility = if (benefitList.isNotEmpty()) View.VISIBLE else View.GONE
            if (benefitList.isNotEmpty()) {
                // A fresh TagAdapter is built on every bind, inflating one item_tag view per
                // benefit entity.
                val tagAdapter: TagAdapter<DetailEntity> =
                    object : TagAdapter<DetailEntity>(benefitList) {
                        override fun getView(
                            parent: FlowLayout,
                            position: Int,
                            entity: DetailEntity
                        ): View {
                            val view = LayoutInflater.from(binding.flTag.context).inflate(
                                R.layout.item_tag,
                                binding.flTag,
                                false
                            )
                            view.findViewById<AppCompatTextView>(R.id.tv_tag).text = entity.name
                            return view
                        }
                    }
                binding.flTag.setAdapter(tagAdapter)
            }
            binding.tvCompany.text = it.companyname
            // A createtype of 4 hides the badge outright and skips the cooperation lookup.
            binding.tvType.visibility = if (it.createtype == 4) View.GONE else View.VISIBLE
            if (it.createtype != 4) {
                // Maps the cooperation description to a colored badge with a two-character label.
                // Any unmatched description hides the badge.
                when (getCooperateDes(it.worklableids)) {
                    "派遣模式" -> {
                        binding.tvType.setBackgroundResource(R.drawable.shape_strock_4b68fa)
                        binding.tvType.setTextColor(getResColor(R.color.color4B68FA))
                        binding.tvType.text = "派遣"
                    }
                    "外包模式" -> {
                        binding.tvType.setBackgroundResource(R.drawable.shape_strock_fa714b)
                        binding.tvType.setTextColor(getResColor(R.color.colorFA714B))
                        binding.tvType.text = "外包"
                    }
                    "代招模式" -> {
                        binding.tvType.setBackgroundResource(R.drawable.shape_strock_0dd41d)
                        binding.tvType.setTextColor(getResColor(R.color.color0DD41D))
                        binding.tvType.text = "代招"
                    }
                    else -> {
                        binding.tvType.visibility = View.GONE
                    }
                }
            }
            // The distance is passed through getBigDecimal and suffixed with "km".
            binding.tvDistance.text = "${getBigDecimal(it.distance)}km"
        }

        // A job with no user shows a blank name and the default avatar, so no data from a recycled
        // row remains.
        if (bean.user == null) {
            binding.tvName.text = ""
            loadImg(R.mipmap.defalt_icon3, binding.ivAvatar)
        } else {
            bean.user?.also {
                binding.tvName.text = getNameDes(it.name, it.sex)
                loadSexImg(it.imagehead, binding.ivAvatar, it.sex)
            }
        }
    }

    /**
     * Builds the application request from the current user, city, job and company, then posts it
     * through mViewModel. When the request succeeds, it updates the bean and this card's button.
     */
    private fun postJob(
        entity: JobEntity?,
        binding: ItemMapSearchJobBinding
    ) {
        // A null entity, or null job or company, leaves out postId, hangyeName and the company
        // keys. userid and adcode are always sent.
        val params: MutableMap<String, Any?> = HashMap()
        params["userid"] = Constant.userId
        params["adcode"] = Constant.cityCode
        entity?.job?.also {
            params["postId"] = it.no
            params["hangyeName"] = getLabelDes(it.worklableids, 1)
        }
        entity?.company?.also {
            params["companyId"] = it.id
            params["companyName"] = it.companyName
            params["companyAdcode"] = it.adcode
        }
        // Age and sex are added only when user info is loaded. Age comes from the birthday through
        // BirthdayToAgeUtils.
        Constant.userInfo?.user?.also {
            val age = BirthdayToAgeUtils.BirthdayToAge(it.birthday)
            params["age"] = age
            params["sex"] = it.sex
        }
        mViewModel.postResume(
            params.toRequestBody(),
            true
        ) { jobEntity ->
            if (jobEntity.code != -1) {
                showMsg(jobEntity.message)
                // Setting the flag makes later binds keep the button disabled. Its text switches
                // to "已报名" only when the row is next bound, because this callback changes just the
                // enabled state and the background.
                entity?.flag = true
                binding.tvApply.also {
                    it.isEnabled = false
                    it.setBackgroundResource(R.drawable.shape_c2c2c2_3)
                }
            }
        }
    }
}
