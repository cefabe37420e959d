/*
 * Binds rows that pair an applicant (bean.user) with a job (bean.job) and an application record
 * (bean.history). Taps lead to a phone call or to ResumeDetailActivity. A null user gets a blank
 * name and age, a default avatar, and no sex icon or state, and taps on that row only show a
 * message. Click listeners are set again on each bind, so they capture the bean at the current
 * position.
 */
package com.valratia.lipin.ui.adapter.boss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemPosterBinding
import com.valratia.lipin.ui.activity.boss.post.ResumeDetailActivity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.utils.callPhone
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getIfInt
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getMDTime
import com.valratia.lipin.utils.getSex
import com.valratia.lipin.utils.getUserDes
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loadSexImg
import com.valratia.lipin.utils.setImgResource
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setStateDes
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewVisible
import com.valratia.lipin.utils.showMsg

class PosterAdapter : BaseVBindingAdapter<JobEntity, ItemPosterBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPosterBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding) //vb  返回的
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>, bean: JobEntity,
        binding: ItemPosterBinding, position: Int
    ) {
        if (bean.user == null) {
            binding.tvName.setTextView("")
            binding.tvAge.setTextView("")
            binding.ivSex.setViewVisible(false)
            loadImg("", binding.ivAvatar, R.mipmap.defalt_icon3)
        } else {
            bean.user?.let {
                // A blank sex hides the icon. Otherwise getIfInt picks sex_icon3 when getSex
                // returns "男" and sex_icon4 for any other result.
                if (it.sex.isNullOrBlank()) binding.ivSex.setViewVisible(false) else {
                    binding.ivSex.setViewVisible(true)
                    binding.ivSex.setImgResource(
                        getIfInt(
                            getSex(it.sex) == "男",
                            R.mipmap.sex_icon3,
                            R.mipmap.sex_icon4
                        )
                    )
                }
                loadSexImg(it.imagehead, binding.ivAvatar, it.sex)
                binding.tvName.setTextView(it.name)
                binding.tvAge.setTextView(getUserDes(it))
            }
        }
        bean.job?.let {
            binding.tvTitle.setTextView(it.title)
        }
        bean.history?.let {
            binding.tvTime.setTextView(getMDTime(it.createTime, it.updateTime))
            // A missing user hides the state even when a history record exists.
            if (bean.user == null) binding.tvState.setViewVisible(false) else
                setStateDes(binding.tvState, getDes(it.status, "0"))
        }

        binding.ivPhone.setOnClickListener{
            // A missing user and a user with an empty phone both end in the same message instead
            // of a call.
            if (bean.user == null || bean.user?.phone.isNullOrEmpty()) showMsg("未获取到手机号") else
                binding.ivPhone.context.callPhone(bean.user?.phone)
        }

        holder.itemView.setOnClickListener {
            if (bean.user == null) {
                showMsg("该用户不存在")
            } else {
                // Keys are only put when their source object exists, so ResumeDetailActivity may
                // get a bundle without the job or history entries. UID is always present, since
                // user is non-null in this branch.
                val bundle = Bundle()
                bean.user?.let {
                    bundle.putString(Constant.UID, it.id)
                }
                bean.job?.let {
                    bundle.putString(Constant.POSTNO, it.no)
                    // POSTID and POSTNAME both come from worklableids, through label indexes 5 and
                    // 1.
                    bundle.putString(Constant.POSTID, getLabelDes(it.worklableids, 5))
                    bundle.putString(Constant.POSTNAME, getLabelDes(it.worklableids, 1))
                    bundle.putString(Constant.CREATID, it.createid)
                    bundle.putInt(Constant.TYPE, it.createtype)
                }
                bean.history?.let {
                    bundle.putString(Constant.COMPANYNAME, it.companyName)
                    bundle.putString(Constant.COMPANYID, it.companyId)
                    // STATUS is built from the same getDes call that drives tvState.
                    bundle.putString(Constant.STATUS, getDes(it.status, "0"))
                }
                holder.itemView.context.setIntent(ResumeDetailActivity::class.java, bundle
                )
            }
        }
    }

}
