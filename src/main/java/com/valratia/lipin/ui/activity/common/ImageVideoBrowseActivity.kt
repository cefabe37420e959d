/*
 * Shows a full-screen, non-looping pager of images and videos from the shared mBrowseList, opening
 * at the index in the Constant.POSITION extra. Whenever a video page stops being current, its
 * video is paused and its play icon reset. This happens on a page change, when the adapter reports
 * a tap, on pause and on destroy, and on destroy the player is also released. Each of these paths
 * looks up the page's view holder through the adapter. mPosition records the page last selected,
 * so the list must be filled before launch and must not shrink while the screen is open.
 */
package com.valratia.lipin.ui.activity.common

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.ResultListener
import com.valratia.lipin.databinding.ActivityImageVideoBrowseBinding
import com.valratia.lipin.ui.adapter.common.ImageVideoBrowseAdapter
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.entity.common.BannerEntity
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.setImgResource
import com.zhpan.bannerview.BannerViewPager
import xyz.doikki.videoplayer.player.VideoView

class ImageVideoBrowseActivity : BaseActivity<ActivityImageVideoBrowseBinding>() {

    companion object {
        /**
         * Shared static state: callers fill it before starting this screen, and nothing here
         * clears it.
         */
        var mBrowseList: MutableList<BannerEntity> = ArrayList()
    }

    /**
     * Receives a page index as a Number; type 2 marks a video entry, whose playback is stopped
     * before the screen closes.
     */
    private var browseAdapter: ImageVideoBrowseAdapter = ImageVideoBrowseAdapter(object : ResultListener<Any> {
        override fun onResult(`object`: Any) {
            val position = (`object` as Number).toInt()
            if (mBrowseList[position].type == 2) {
                // If no holder comes back, the video step is skipped and the activity still
                // finishes.
                val holder = browseAdapter.getViewHolderAt(position)
                if (holder != null) {
                    val tvPlay = holder.findViewById<AppCompatImageView>(R.id.tv_play)
                    val videoView = holder.findViewById<VideoView>(R.id.videoView)
                    if (videoView != null) {
                        videoView.pause()
                    }

                    tvPlay.setImgResource(R.mipmap.play_icon1)
                }
            }
            finish()
        }
    })

    private var mViewPager: BannerViewPager<BannerEntity>? = null
    /**
     * Index of the selected page. It is read before being overwritten in onPageSelected, so the
     * page being left can be stopped.
     */
    private var mPosition = 0

    override fun getViewBinding(): ActivityImageVideoBrowseBinding {
        return ActivityImageVideoBrowseBinding.inflate(layoutInflater)
    }

    override fun initView() {
        hideBar(false)
        val position = getIntentInt(Constant.POSITION)
        mViewPager = findViewById(R.id.banner)
        // With looping off, the pager stops at the first and last entries instead of wrapping
        // around.
        mViewPager!!.setIndicatorVisibility(View.GONE)
            .registerLifecycleObserver(lifecycle)
            .setOffScreenPageLimit(1)
            .setCanLoop(false)
            .setAdapter(browseAdapter)
            .registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // mPosition still holds the outgoing page here; it is updated only at the end
                    // of this callback.
                    if (mBrowseList[mPosition].type == 2) {
                        val holder = browseAdapter.getViewHolderAt(mPosition)
                        if (holder != null) {
                            val tvPlay = holder.findViewById<AppCompatImageView>(R.id.tv_play)
                            val videoView = holder.findViewById<VideoView>(R.id.videoView)
                            if (videoView != null) {
                                videoView.pause()
                            }

                            tvPlay.setImgResource(R.mipmap.play_icon1)
                        }
                    }
                    mPosition = position
                }
            })
            .create(mBrowseList)
        // Jumps straight to the requested page without a scroll animation.
        mViewPager!!.setCurrentItem(position, false)
        binding.ivBack.addClick {
            finish()
        }


    }

    override fun onPause() {
        super.onPause()
        // The size check keeps an empty list from being indexed at mPosition 0.
        if (mBrowseList.size > 0 && mBrowseList[mPosition].type == 2) {
            val holder = browseAdapter.getViewHolderAt(mPosition)
            if (holder != null) {
                val tvPlay = holder.findViewById<AppCompatImageView>(R.id.tv_play)
                val videoView = holder.findViewById<VideoView>(R.id.videoView)
                if (videoView != null) {
                    videoView.pause()
                }
                tvPlay.setImgResource(R.mipmap.play_icon1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is paused and then released, so it holds nothing after the screen is gone.
        if (mBrowseList.size > 0 && mBrowseList[mPosition].type == 2) {
            val holder = browseAdapter.getViewHolderAt(mPosition)
            if (holder != null) {
                val tvPlay = holder.findViewById<AppCompatImageView>(R.id.tv_play)
                val videoView = holder.findViewById<VideoView>(R.id.videoView)
                if (videoView != null) {
                    videoView.pause()
                }
                if (videoView != null) {
                    videoView.release()
                }

                tvPlay.setImgResource(R.mipmap.play_icon1)
            }

        }
    }

}
