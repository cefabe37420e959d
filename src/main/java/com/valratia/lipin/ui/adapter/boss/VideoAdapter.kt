/*
 * Binds rows of a video list, and isBoss switches between two variants of the same item. When
 * isBoss is true, a row shows a delete icon, a review-status badge and the video's creation date.
 * Otherwise it shows the entry's own time. A row with no video gets a blank title and cover. The
 * status value, passed through getDes, picks the badge text, color and background, and a rejected
 * video with a remark also shows that remark.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemVideoBinding
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getMDHMServerTime
import com.valratia.lipin.utils.getMDServerTime
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loadUrlImg

class VideoAdapter : BaseVBindingAdapter<VideoEntity, ItemVideoBinding>() {

    /**
     * Read on every bind, so rows change only after they are rebound.
     */
    var isBoss = true
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder  =BaseViewHolder(ItemVideoBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: VideoEntity,
        binding: ItemVideoBinding,
        position: Int
    ) {
        // Registered on every row, even when isBoss is false and the icon is hidden.
        holder.addOnClickListener(R.id.iv_del)
        binding.run {
            ivDel.isVisible = isBoss
            tvState.isVisible = isBoss
            // Holders are reused, so the reason is hidden first; otherwise a remark from an
            // earlier rejected row would stay visible on a later row.
            tvReason.isVisible = false
            if (!isBoss){
                // In this variant the time always comes from the entry itself with month, day,
                // hour and minute; the video's createtime is not used.
                tvTime.text=getMDHMServerTime(bean.time)
            }
            if (bean.video==null){
                tvTitle.text=""
                loadImg("", ivCover)
                tvState.isVisible = false
                if (isBoss) tvTime.text=""
            }else{
                bean.video?.let {
                    tvTitle.text=it.title
                    // without a cover image, use the video itself as the thumbnail
                    if (it.coverurl.isNullOrBlank()){
                        loadUrlImg(it.videourl, ivCover)
                    }else{
                        loadImg(it.coverurl, ivCover)
                    }
                    if (isBoss){
                        tvTime.text=getMDServerTime(it.createtime)
                        var text=""
                        var bgDrawResId=0
                        var textColorResId=0
                        // Only "0" and "2" set a label; any other value leaves bgDrawResId at 0.
                        when(getDes(it.status)){
                            "0"->{
                                text="审核中"
                                textColorResId=R.color.color43CF7C
                                bgDrawResId=R.drawable.shape_e6fff0_3
                            }
                            "2"->{
                                if (!it.remark.isNullOrBlank()){
                                    tvReason.isVisible = true
                                    tvReason.text=it.remark
                                }
                                text="未通过"
                                textColorResId=R.color.colorFF5733
                                bgDrawResId=R.drawable.shape_fceeed_3
                            }
                        }

                        // A zero background id means no status case matched, so the badge is
                        // hidden rather than left with text and colors from a previous row.
                        if (bgDrawResId==0){
                            tvState.isVisible = false
                        }else{
                            tvState.isVisible = true
                            tvState.text=text
                            tvState.setTextColor(getResColor(textColorResId))
                            tvState.setBackgroundResource(bgDrawResId)
                        }
                    }
                }
            }
            // A missing post gives an empty title, which getDes receives together with the
            // fallback text for a linked post taken down.
            tvName.text=getDes(bean.post?.title ?: "", "关联职位已下架")
        }
    }
}
