/*
 * Plays one video described by a VideoEntity that arrives as JSON in the intent. It fills the
 * overlay with post, company and counter text, and plays the video in a loop through a
 * TikTokController. Play/pause and like gestures come from LikeView. Likes go through
 * BossViewModel.addLike, and the anyData observer updates the UI. Both the observer and the
 * comment popup callback change the shared mEntity and then redraw the counters from it. Taps open
 * the post detail, the company info and job popups.
 */
package com.valratia.lipin.ui.activity.boss.video

import android.os.Bundle
import android.view.View
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.LikeView
import com.valratia.lipin.custom.video.TikTokController
import com.valratia.lipin.custom.video.TikTokRenderViewFactory
import com.valratia.lipin.ui.activity.enterprise.CompanyInfo2Activity
import com.valratia.lipin.ui.activity.jober.post.PostDetailActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.ui.popup.JobVideoPopup
import com.valratia.lipin.ui.popup.VideoCommentPopup
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getPostName
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.numFormat
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.showPopupNoBgBottom
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.databinding.ActivityVideoPlayBinding

class VideoPlayActivity : BaseMvvmActivity<ActivityVideoPlayBinding, BossViewModel>() {
    /**
     * Assigned once in initView and attached to videoView before playback starts; this class does
     * not read it again.
     */
    private var mController: TikTokController? = null
    var mEntity: VideoEntity? = null

    override fun getViewBinding(): ActivityVideoPlayBinding {
        return ActivityVideoPlayBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initImmersion(false, false, R.color.transparent, R.color.black)
        // Must run before startPlay, which reads mEntity!!.video.videourl; most handlers below use
        // !! and assume a non-null entity with a non-null video.
        mEntity = gsonToBean(getIntentStr(Constant.JSON), VideoEntity::class.java)
        binding.videoView.setRenderViewFactory(TikTokRenderViewFactory.create())
        binding.videoView.setLooping(true)
        mController = TikTokController(this)
        binding.videoView.setVideoController(mController)
        mEntity?.let {
            // With no post, the job label shows the removed notice and the salary is hidden, while
            // ivPost and tvPost keep their layout visibility.
            if (it.post == null) {
                binding.tvType.text = "关联职位已下架"
                binding.tvSalary.visibility = View.GONE
            } else {
                // Only loginType "1" sees the post icon and text; INVISIBLE keeps their space in
                // the layout, unlike GONE.
                binding.ivPost.visibility = if (Constant.loginType == "1") View.VISIBLE else View.INVISIBLE
                binding.tvPost.visibility = if (Constant.loginType == "1") View.VISIBLE else View.INVISIBLE
                it.post?.let { post ->
                    binding.tvType.text = getPostName(post.worklableids)
                    // The post title is shown in the salary slot.
                    binding.tvSalary.text = post.title
                }
            }
            it.company?.let { company ->
                binding.tvCompany.text = "@" + company.companyName
                loadImg(company.image2, binding.ivAvatar)
            }
            it.video?.let { video ->
                binding.tvTitle.text = video.title
                binding.tvLike.text = video.liketotal.numFormat()
                binding.tvComment.text = video.commenttotal.numFormat()
                binding.tvSee.text = "${video.forwardstotal}浏览"
            }
            // like_icon1 means liked and like_icon2 means not liked; the anyData observer uses the
            // same mapping.
            binding.ivLike.setImageResource(if (it.like) R.mipmap.like_icon1 else R.mipmap.like_icon2)
        }
        //播放暂停监听
        binding.likeView.setOnPlayPauseListener(object : LikeView.OnPlayPauseListener {
            override fun onPlayOrPause() {
                // Pausing shows the playBtn overlay and resuming hides it, so the overlay tracks
                // the player state.
                if (binding.videoView.isPlaying) {
                    binding.playBtn.visibility = View.VISIBLE
                    binding.videoView.pause()
                } else {
                    binding.playBtn.visibility = View.GONE
                    binding.videoView.resume()
                }
            }
        })
        //点赞监听
        binding.likeView.setOnLikeListener(object : LikeView.OnLikeListener {
            override fun onLikeListener() {
                // The gesture path only sends a like when the entity is not yet liked, so a double
                // tap never unlikes, unlike the ivLike click.
                if (!mEntity!!.like) {
                    val map: MutableMap<String, Any?> = HashMap()
                    map["videoid"] = mEntity!!.video.id
                    mViewModel.addLike(map.toRequestBody())
                }
            }
        })
        // Each addLike response counts as a toggle of the local state; the count is not read from
        // the response. Example: like=false and liketotal=9 become like=true and liketotal=10. The
        // refreshVideo event is posted first.
        mViewModel.anyData.observe(this) {
            showMsg(it.message)
            postEvent(Constant.refreshVideo)
            if (mEntity!!.like) {
                showMsg("取消点赞")
                mEntity!!.video.liketotal--
            } else {
                showMsg("点赞成功")
                mEntity!!.video.liketotal++
            }
            // The flag is flipped after the count changes, so the branch above saw the state from
            // before the response.
            mEntity!!.like = !mEntity!!.like
            binding.tvLike.text = mEntity!!.video.liketotal.numFormat()
            binding.ivLike.setImageResource(if (mEntity!!.like) R.mipmap.like_icon1 else R.mipmap.like_icon2)
        }
        startPlay()
        click()
    }

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    override fun onResume() {
        super.onResume()
        if (binding.videoView != null) {
            binding.videoView.resume()
            // playBtn is hidden only if playback really resumed, so a video that stays paused
            // keeps its play overlay.
            if (binding.videoView.isPlaying) binding.playBtn.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the resume in onResume.
        if (binding.videoView != null) binding.videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.videoView != null) binding.videoView.release()
    }

    private fun startPlay() {
        // Release clears any earlier source before the new URL is set and started.
        binding.videoView.release()
        binding.videoView.setUrl(mEntity!!.video.videourl)
        binding.videoView.start()
    }

    private fun click() {
        binding.ivBack.setOnClickListener { finish() }
        //评论
        binding.ivComment.setOnClickListener {
            // The popup passes back the new comment total; it is stored in the entity, shown, and
            // refreshVideo is posted.
            showPopupNoBgBottom(this, VideoCommentPopup(this, mEntity) { comment: Int ->
                postEvent(Constant.refreshVideo)
                mEntity!!.video.commenttotal = comment
                binding.tvComment.text = mEntity!!.video.commenttotal.numFormat()
            })
        }
        //点赞
        binding.ivLike.setOnClickListener {
            // Sent whatever the current like state is; the anyData observer decides whether the
            // response counts as a like or an unlike.
            val map: MutableMap<String, Any?> = HashMap()
            map["videoid"] = mEntity!!.video.id
            mViewModel.addLike(map.toRequestBody())
        }
        //详情
        binding.llDetail.setOnClickListener {
            if (mEntity!!.post == null) {
                showMsg("关联职位已下架")
            } else {
                val bundle = Bundle()
                bundle.putString(Constant.JSON, gsonToString(mEntity))
                // TYPE is 2 for loginType "1" and 3 otherwise; the whole VideoEntity is passed as
                // JSON.
                bundle.putInt(Constant.TYPE, if (Constant.loginType == "1") 2 else 3)
                this.setIntent(PostDetailActivity::class.java, bundle)
            }
        }
        //头像
        binding.ivAvatar.setOnClickListener { setCompany() }
        //企业
        binding.tvCompany.setOnClickListener { setCompany() }
        //职位详情
        binding.ivPost.setOnClickListener { showPopupBottom(this, JobVideoPopup(this, mEntity!!)) }
    }

    private fun setCompany() {
        // Only loginType "1" opens company info; other login types, or a null mEntity, do nothing.
        if (Constant.loginType == "1") {
            val bundle1 = Bundle()
            var companyEntity: CompanyEntity? = null
            mEntity?.let {
                // Later non-null fields override earlier ones, so companyArea wins over company,
                // which wins over lipinCompany; if all three are null, null is serialized.
                if (it.lipinCompany != null) companyEntity = it.lipinCompany
                if (it.company != null) companyEntity = it.company
                if (it.companyArea != null) companyEntity = it.companyArea
                it.video?.let { video ->
                    when (video.createtype) {
                        0 -> bundle1.putInt(Constant.TYPE, 4)
                        1 -> bundle1.putInt(Constant.TYPE, 1)
                        2 -> bundle1.putInt(Constant.TYPE, 3)
                        3 -> bundle1.putInt(Constant.TYPE, 2)
                    }
                }
                bundle1.putString(Constant.JSON, gsonToString(companyEntity))
                this.setIntent(CompanyInfo2Activity::class.java, bundle1)
            }
        }
    }
}
