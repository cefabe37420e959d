/*
 * Binds each job listing row: the title, a city looked up asynchronously from coordinates, salary,
 * benefit tags, the company with its cooperation-mode badge, an optional distance, and the
 * poster's name and avatar. Three adapter-wide fields (isSelected, mType, isShowDistance) change
 * how every row is drawn, so a caller sets them and then rebinds the list. The apply button's look
 * follows the entity's flag. postJob sends an application and, on success, sets that flag and
 * redraws the button the same way bindView would. Tapping a row opens PostInfoActivity with the
 * job number.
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
import com.valratia.lipin.databinding.ItemJobBinding
import com.valratia.lipin.ui.activity.jober.post.PostInfoActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.getBenefitList
import com.valratia.lipin.utils.getBigDecimal
import com.valratia.lipin.utils.getCityByLatLng
import com.valratia.lipin.utils.getCooperateDes
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getNameDes
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loadSexImg
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody
import java.util.HashMap

class JobAdapter : BaseVBindingAdapter<JobEntity, ItemJobBinding>() {

    /**
     * Shared by all rows: true swaps the row background to the job_bg image and shows the llSelect
     * block.
     */
    var isSelected = false
    /**
     * 0 shows line1, 1 shows line2, and any other value hides both.
     */
    var mType = 0
    var isShowDistance = false

    override fun onCreateViewHolder(
        parent: ViewGroup, position: Int
    ) = BaseViewHolder(
        ItemJobBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bindView(
        holder: BaseVBindingHolder<*, *>, bean: JobEntity, binding: ItemJobBinding, position: Int
    ) {
        // Registers the apply button's id with the holder's click handling.
        holder.addOnClickListener(R.id.tv_apply)

        binding.line1.visibility = if (mType == 0) View.VISIBLE else View.GONE
        binding.line2.visibility = if (mType == 1) View.VISIBLE else View.GONE
        binding.llBg.setBackgroundResource(if (isSelected) R.mipmap.job_bg else R.drawable.shape_ffffff_6)
        binding.llSelect.visibility = if (isSelected) View.VISIBLE else View.GONE


        // flag true means the user already applied, so the button is disabled, greyed and
        // relabelled. False restores the orange enabled state, which matters when a recycled view
        // last showed an applied job.
        binding.tvApply.isEnabled = !bean.flag
        binding.tvApply.setBackgroundResource(if (bean.flag) R.drawable.shape_c2c2c2_3 else R.drawable.shape_ff5733_3)
        binding.tvApply.text = if (bean.flag) "已报名" else "立即报名"

        // The tag records which bean this view currently shows, and the asynchronous city lookup
        // below compares against it.
        binding.tvAddress.tag = bean
        bean.job?.apply {
            binding.tvTitle.text = title
            // coordinate is "lng,lat"
            val d = getDes(coordinate).split(",")
            // A coordinate without a comma yields one element, and the address is cleared. For
            // "113.3,23.1", d[0]=113.3 is the longitude and d[1]=23.1 the latitude, and they are
            // passed latitude first.
            if (d.size > 1) {
                getCityByLatLng(
                    binding.tvAddress.context, d[1].toDouble(), d[0].toDouble()
                ) {
                    // The lookup may finish after the view has been recycled for another job.
                    // Comparing identity with the tag drops such stale results.
                    if (binding.tvAddress.tag === bean) binding.tvAddress.text = it
                }
            } else {
                binding.tvAddress.text = ""
            }
            binding.tvSalary.text = getSalaryDetail(worklableids, partprice)
            binding.tvPost.text =
                " ·" + getLabelDes(worklableids, 1)

            val list = getBenefitList(worklableids)
            binding.flTag.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            // Only a non-empty list gets a fresh TagAdapter. With an empty list the layout is just
            // hidden and keeps whatever adapter it had.
            if (list.isNotEmpty()) {
                val adapter: TagAdapter<DetailEntity> = object :
                    TagAdapter<DetailEntity>(list) {
                    override fun getView(
                        parent: FlowLayout?, position: Int, entity: DetailEntity
                    ): View {
                        val tv = LayoutInflater.from(binding.flTag.context)
                            .inflate(R.layout.item_tag, binding.flTag, false)
                        tv.findViewById<AppCompatTextView>(R.id.tv_tag).text = entity.name
                        return tv
                    }
                }
                binding.flTag.adapter =
                    adapter
            }

            binding.tvCompany.text = companyname
            // createtype 4 always hides the badge. Otherwise the cooperation description picks the
            // stroke, color and short label, and an unrecognised description hides the badge too.
            // Visibility is reset on every bind so a recycled row does not keep an old badge
            // state.
            binding.tvType.visibility =
                if (createtype == 4) View.GONE else View.VISIBLE
            if (createtype != 4) {
                when (getCooperateDes(
                    worklableids
                )) {
                    "代招模式" -> {
                        binding.tvType.setBackgroundResource(R.drawable.shape_strock_0dd41d)
                        binding.tvType.setTextColor(getResColor(R.color.color0DD41D))
                        binding.tvType.text = "代招"
                    }

                    "外包模式" -> {
                        binding.tvType.setBackgroundResource(R.drawable.shape_strock_fa714b)
                        binding.tvType.setTextColor(getResColor(R.color.colorFA714B))
                        binding.tvType.text = "外包"
                    }

                    "派遣模式" -> {
                        binding.tvType.setBackgroundResource(R.drawable.shape_strock_4b68fa)
                        binding.tvType.setTextColor(getResColor(R.color.color4B68FA))
                        binding.tvType.text = "派遣"
                    }

                    else -> {
                        binding.tvType.visibility = View.GONE
                    }
                }
            }
            binding.tvDistance.visibility = if (isShowDistance) View.VISIBLE else View.GONE
            if (isShowDistance) {
                binding.tvDistance.text = "${getBigDecimal(distance)}km"
            }
        }
        // Without a user, the default avatar and an empty name are set explicitly so a recycled
        // row does not keep the previous poster.
        if (bean.user == null) {
            loadImg(R.mipmap.defalt_icon3, binding.ivAvatar)
            binding.tvName.text = ""
        } else {
            bean.user?.apply {
                binding.tvName.text = getNameDes(name, sex)
                loadSexImg(imagehead, binding.ivAvatar, sex)
            }
        }


        holder.itemView.setOnClickListener { // 点击触发
            // If the entity has no job, the tap does nothing. Otherwise the job number travels
            // under Constant.POSTNO.
            bean.job?.apply {
                val intent = Bundle()
                intent.putString(Constant.POSTNO, no)
                holder.itemView.context.setIntent(
                    PostInfoActivity::class.java, intent
                )
            }
        }
    }

    /**
     * Builds the payload from global Constant values (user id, city code, and the current user's
     * age and sex) plus the entity's job and company. Keys are simply absent when the entity, its
     * job or company, or the user info is null.
     */
    private fun postJob(entity: JobEntity?, binding: ItemJobBinding) {
        val hashMap = HashMap<String, Any?>()
        hashMap["userid"] = Constant.userId
        hashMap["adcode"] = Constant.cityCode
        entity?.job?.apply {
            hashMap["postId"] = no
            hashMap["hangyeName"] = getLabelDes(
                worklableids, 1
            )
        }
        entity?.company?.apply {
            hashMap["companyId"] = id
            hashMap["companyName"] = companyName
            hashMap["companyAdcode"] = adcode
        }
        Constant.userInfo?.user?.apply {
            val age = BirthdayToAgeUtils.BirthdayToAge(birthday)
            hashMap["age"] = age
            hashMap["sex"] = sex
        }

        mViewModel.postResume(hashMap.toRequestBody(), true) {
            // Any code other than -1 counts as success. The message is shown, the entity's flag is
            // set so later binds draw it as applied, and the button is switched to that state at
            // once.
            if (it.code != -1) {
                showMsg(it.message)

                entity?.flag = true
                binding.tvApply.isEnabled = false
                binding.tvApply.setBackgroundResource(R.drawable.shape_c2c2c2_3)
                binding.tvApply.text = "已报名"
            }
        }

    }
}
