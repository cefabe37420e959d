/*
 * Binds each VideoEntity into a recommendation feed row: title, thumbnail, like and comment
 * counts, company, distance and linked post, and it queues the video URL with PreloadManager under
 * the row's position. The like and comment actions change the bound bean in place. They then
 * redraw only the affected views through the holder, so the bean is the state shared between the
 * click callbacks and later rebinds. The XPopupCallback given at construction is passed to every
 * comment popup.
 */
package com.valratia.lipin.ui.adapter.jober

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.valratia.lipin.R
import com.valratia.lipin.custom.LikeView
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.custom.video.PreloadManager
import com.valratia.lipin.databinding.ItemVideoRecommendBinding
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.ui.popup.VideoCommentPopup
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getPostName
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loadUrlImg
import com.valratia.lipin.utils.numFormat
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupNoBgBottom
import com.valratia.lipin.utils.toRequestBody

class VideoRecommendAdapter(private var xPopupCallback: XPopupCallback) :
    BaseVBindingAdapter<VideoEntity, ItemVideoRecommendBinding>() {

    /**
     * Read on every bind. When true, the location label is made visible and shows the distance
     * with a km suffix.
     */
    var isShowDistance = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ItemVideoRecommendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: VideoEntity,
        binding: ItemVideoRecommendBinding,
        position: Int
    ) {
        // These ids are only registered as child clicks on the holder. Their handling is not done
        // in this method.
        holder.addOnClickListener(R.id.iv_avatar)
        holder.addOnClickListener(R.id.iv_post)
        holder.addOnClickListener(R.id.tv_post)
        holder.addOnClickListener(R.id.tv_company)
        holder.addOnClickListener(R.id.ll_detail)
        // This block is skipped when video is null. Otherwise the video URL is queued for
        // preloading, keyed by this adapter position.
        bean.video?.apply {
            holder.setText(R.id.tv_title, title)
            //预加载
            PreloadManager.getInstance(binding.flView.context)
                .addPreloadTask(videourl, position)
            // Without a cover URL, the thumbnail is loaded from the video URL through loadUrlImg.
            // Otherwise the cover goes through loadImg with 0 as its third argument.
            if (coverurl.isNullOrBlank()) {
                loadUrlImg(videourl, holder.getView<AppCompatImageView>(R.id.iv_thumb))
            } else {
                loadImg(coverurl, holder.getView<AppCompatImageView>(R.id.iv_thumb), 0)
            }
            holder.setText(R.id.tv_like, liketotal.numFormat())
            holder.setText(R.id.tv_comment, commenttotal.numFormat())
        }
        holder.getView<AppCompatTextView>(R.id.tv_location).apply {
            if (isShowDistance) {
                visibility = View.VISIBLE
                // The distance string is shown as-is plus km. The one exception is exactly "0.0",
                // which becomes "0.01km"; for example, "3.2" gives "3.2km".
                text = "${if (bean.distance == "0.0") "0.01" else bean.distance}km"
            }
        }
        // All three company sources write the same two views. When several are non-null the later
        // block wins, so companyArea overrides company, which overrides lipinCompany.
        bean.lipinCompany?.apply {
            holder.setText(R.id.tv_company, "@${getDes(companyName)}")
            loadImg(image2, holder.getView<AppCompatImageView>(R.id.iv_avatar))
        }
        bean.company?.apply {
            holder.setText(R.id.tv_company, "@${getDes(companyName)}")
            loadImg(image2, holder.getView<AppCompatImageView>(R.id.iv_avatar))
        }
        bean.companyArea?.apply {
            holder.setText(R.id.tv_company, "@${getDes(companyName)}")
            loadImg(image2, holder.getView<AppCompatImageView>(R.id.iv_avatar))
        }
        // With no post, tv_type gets a fixed notice and the salary and post views are switched the
        // opposite way to the else branch. The else branch switches them back, since rows are
        // reused.
        if (bean.post == null) {
            holder.setText(R.id.tv_type, "关联职位已下架")
            holder.setGone(R.id.tv_salary, false)
            holder.setVisible(R.id.iv_post, false)
            holder.setVisible(R.id.tv_post, false)
        } else {
            holder.setGone(R.id.tv_salary, true)
            holder.setVisible(R.id.iv_post, true)
            holder.setVisible(R.id.tv_post, true)
            bean.post?.apply {
                holder.setText(R.id.tv_type, getPostName(worklableids))
                holder.setText(R.id.tv_salary, title)
            }
        }
        binding.apply {
            holder.getView<AppCompatImageView>(R.id.iv_like)
                .setOnClickListener {
                    // One addLike request serves both like and unlike. The callback picks the
                    // direction from the current bean.like, so liketotal 9 with like false becomes
                    // 10 with like true.
                    viewModel.addLike(
                        hashMapOf<String, Any?>(
                            "videoid" to bean.video!!.id
                        ).toRequestBody()
                    ) {
                        if (bean.like) {
                            showMsg("取消点赞")
                            bean.video!!.liketotal -= 1
                        } else {
                            showMsg("点赞成功")
                            bean.video!!.liketotal += 1
                        }
                        bean.like = !bean.like
                        holder.setImageResource(
                            R.id.iv_like,
                            if (bean.like) R.mipmap.like_icon1 else R.mipmap.like_icon2
                        )
                        holder.setText(R.id.tv_like, bean.video!!.liketotal.numFormat())
                    }
                }
            holder.getView<AppCompatImageView>(R.id.iv_comment)
                .setOnClickListener {
                    // The popup reports a new comment total. It is stored on the bean so later
                    // rebinds keep it, then written straight to tv_comment.
                    showPopupNoBgBottom(binding.flView.context, VideoCommentPopup(
                            binding.flView.context,
                            bean
                        ) { total ->
                            bean.video!!.commenttotal = total
                            holder.setText(R.id.tv_comment, bean.video!!.commenttotal.numFormat())
                        }, xPopupCallback
                    )
                }
            // This listener only ever likes. When bean.like is already true it sends nothing.
            likeView.setOnLikeListener(object : LikeView.OnLikeListener {
                override fun onLikeListener() {
                    if (!bean.like) {
                        viewModel.addLike(
                            hashMapOf<String, Any?>(
                                "videoid" to bean.video!!.id
                            ).toRequestBody()
                        ) {
                            showMsg("点赞成功")
                            bean.video!!.liketotal += 1
                            bean.like = !bean.like
                            holder.setImageResource(
                                R.id.iv_like,
                                if (bean.like) R.mipmap.like_icon1 else R.mipmap.like_icon2
                            )
                            holder.setText(R.id.tv_like, bean.video!!.liketotal.numFormat())
                        }
                    }
                }
            })
            // Sets the like icon on every bind so a reused row shows this bean's state.
            holder.setImageResource(
                R.id.iv_like,
                if (bean.like) R.mipmap.like_icon1 else R.mipmap.like_icon2
            )
        }
    }
}
