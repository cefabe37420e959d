/*
 * Turns JobEntity records into collect rows. Each row shows the user's avatar, name, sex icon and
 * age text, a job title label, and a time taken from the collection or history record. Tapping the
 * row sends ids from the user, job and company to ResumeDetailActivity. Tapping the chat button
 * first asks BossViewModel for the user's IM account, then opens ChatActivity. The owner sets
 * mType before rows bind: 2 relabels every row and hides its chat button.
 */
package com.valratia.lipin.ui.adapter.boss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemCollectBinding
import com.valratia.lipin.ui.activity.boss.post.ResumeDetailActivity
import com.valratia.lipin.ui.activity.chat.ChatActivity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.getYMDHMTime
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getSex
import com.valratia.lipin.utils.getUserDes
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg

class CollectAdapter : BaseVBindingAdapter<JobEntity, ItemCollectBinding>() {
    /**
     * Read on every bind and shared by all rows. Only 2 changes anything; any other value keeps
     * the layout's own tvType text and chat button visibility.
     */
    var mType=1
    /**
     * Made on the first chat tap and built straight from the factory, so it is not held in any
     * activity's ViewModelStore and lives as long as this adapter.
     */
    private val mViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(BossViewModel::class.java)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseVBindingAdapter<JobEntity, ItemCollectBinding>.BaseViewHolder {
        val binding = ItemCollectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: JobEntity,
        binding: ItemCollectBinding,
        position: Int
    ) {
        // Holders are recycled, so a row without a user hides the views and clears the texts
        // rather than keep an earlier row's data. INVISIBLE keeps their space so the row layout
        // does not shift.
        if (bean.user==null){
            binding.ivAvatar.visibility=View.INVISIBLE
            binding.ivSex.visibility=View.INVISIBLE
            binding.tvName.text=""
            binding.tvAge.text=""
        }else{
            binding.ivAvatar.visibility=View.VISIBLE
            binding.ivSex.visibility=View.VISIBLE
            bean.user?.let {
                loadImg(it.imagehead, binding.ivAvatar,R.mipmap.defalt_icon3)
                binding.tvName.text=it.name
                // A result equal to the fixed string picks sex_icon2; anything else, including an
                // unknown value, picks sex_icon1.
                binding.ivSex.setImageResource(if (getSex(it.sex)=="女") R.mipmap.sex_icon2 else R.mipmap.sex_icon1)
                binding.tvAge.text=getUserDes(it)
            }
        }
        bean.job?.let {
            // Label type 1 is the same one sent as POSTNAME in both click handlers below.
            binding.tvTitle.text=getLabelDes(it.worklableids, 1)
        }
        // The time comes from collection when present, otherwise from history. With neither,
        // tvTime is left empty.
        binding.tvTime.text=""
        if (bean.collection==null){
            bean.history?.let {  history->
                binding.tvTime.text=getYMDHMTime(history.createtime,history.updatetime)
            }
        }else{
            bean.collection?.let {
                binding.tvTime.text=getYMDHMTime(it.createtime,it.updatetime)
            }
        }
        // For type 2 the label changes and chat is hidden, so these rows can only open the resume
        // detail.
        if (mType==2){
            binding.tvType.text="收藏了"
            binding.tvChat.visibility=View.INVISIBLE
        }
        // A missing user only shows a message and nothing opens. A missing job or company just
        // leaves its keys out of the bundle.
        holder.itemView.setOnClickListener {
            if (bean.user==null){
                showMsg("该用户不存在")
            }else{
                val bundle = Bundle()
                bean.user?.let {
                    bundle.putString(Constant.UID,it.id)
                }
                bean.job?.let {
                    bundle.putString(Constant.POSTNO,it.no)
                    // Both ids come from the same worklableids: type 5 gives POSTID and type 1
                    // gives POSTNAME.
                    bundle.putString(Constant.POSTID,getLabelDes(it.worklableids, 5))
                    bundle.putString(Constant.POSTNAME,getLabelDes(it.worklableids, 1))
                    bundle.putString(Constant.CREATID,it.createid)
                }
                bean.company?.let {
                    bundle.putString(Constant.COMPANYNAME,it.companyName)
                    bundle.putString(Constant.COMPANYID,it.id)
                }
                holder.itemView.context.setIntent(ResumeDetailActivity::class.java,bundle)
            }
        }
        binding.tvChat.setOnClickListener {
            if (bean.user==null){
                showMsg("该用户不存在")
            }else{
                // The null check just above makes the non-null assertion hold here.
                val uid=bean.user!!.id
                // ChatActivity is started only from this callback, so nothing opens until the view
                // model hands back the IM user, whose imusername is sent as IMID.
                mViewModel.getImUser(uid){ im ->
                    val bundle = Bundle()
                    bundle.putString(Constant.IMID,im.data.imusername)
                    bean.job?.let {
                        bundle.putString(Constant.POSTNO,it.no)
                        bundle.putString(Constant.POSTID,getLabelDes(it.worklableids, 5))
                        bundle.putString(Constant.POSTNAME,getLabelDes(it.worklableids, 1))
                        // The chat bundle sends the job's createtype as TYPE, while the detail
                        // bundle sends createid as CREATID instead.
                        bundle.putInt(Constant.TYPE,it.createtype)
                    }
                    bean.company?.let {
                        bundle.putString(Constant.COMPANYNAME,it.companyName)
                    }
                    bean.user?.let {
                        bundle.putString(Constant.UID,it.id)
                    }
                    bundle.putString(Constant.HID,"")
                    binding.tvChat.context.setIntent(ChatActivity::class.java,bundle)
                }
            }
        }
    }
}
