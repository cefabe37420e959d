/*
 * Banner page adapter for BannerEntity items. Each page loads an image. Items of type 2 also get a
 * looping VideoView with a TikTokController and a play button that toggles playback. Holders are
 * cached by position when bound and dropped when recycled. This lets getViewHolderAt hand outside
 * code the views of a page that is currently bound, such as its VideoView.
 */
package com.valratia.lipin.ui.adapter.common

import android.util.SparseArray
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.valratia.lipin.R
import com.valratia.lipin.custom.video.TikTokController
import com.valratia.lipin.custom.video.TikTokRenderViewFactory
import com.valratia.lipin.ui.entity.common.BannerEntity
import com.valratia.lipin.utils.clicks
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.setImgResource
import com.valratia.lipin.utils.setViewVisible
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import xyz.doikki.videoplayer.player.VideoView

class Banner2Adapter : BaseBannerAdapter<BannerEntity>() {

    /**
     * Keyed by adapter position. Each bind puts its holder here, replacing any earlier entry at
     * that position.
     */
    private val viewHolders = SparseArray<BaseViewHolder<BannerEntity>>()
    override fun bindData(holder: BaseViewHolder<BannerEntity>?, data: BannerEntity?, position: Int, pageSize: Int) {
        viewHolders.put(position, holder) // 保存ViewHolder到缓存
        val view: ImageView = holder!!.findViewById(R.id.item_banner_img)
        val playImg = holder.findViewById<AppCompatImageView>(R.id.tv_play)
        val videoView = holder.findViewById<VideoView>(R.id.videoView)
        data?.let { it ->
            loadImg(getDes(it.imgUrl, data.videoUrl), view)
            playImg.setViewVisible(it.type == 2)

            // The video is hidden on every bind and only shown after a tap on the play button, so
            // the loaded image stays visible until then.
            videoView.setViewVisible(false)
            if (it.type == 2) {
                videoView.setRenderViewFactory(TikTokRenderViewFactory.create())
                videoView.setLooping(true)
                val controller = TikTokController(videoView.context)
                videoView.setVideoController(controller)
                // Releasing before setUrl makes a reused VideoView drop the player left from its
                // previous item before it takes the new URL.
                videoView.release()
                videoView.setUrl(it.videoUrl) // 设置视频地址
                // A freshly bound video is not playing, so the button is shown with the play icon.
                playImg.setViewVisible(!videoView.isPlaying)
                playImg.setImgResource(R.mipmap.play_icon1)

            }
        }

        // The listener is set on every bind but only acts for type 2. The first tap reveals the
        // video, starts it and clears the icon with resource 0. The next tap pauses it and puts
        // the play icon back.
        playImg.clicks {
            if (data!!.type == 2) {
                videoView.setViewVisible(true)
                if (videoView.isPlaying) {
                    videoView.pause()
                    playImg.setImgResource(R.mipmap.play_icon1)
                } else {
                    videoView.start()
                    playImg.setImgResource(0)
                }
            }
        }

    }

    override fun onViewRecycled(holder: BaseViewHolder<BannerEntity>) {
        super.onViewRecycled(holder)
        // If the holder has no adapter position any more, nothing is removed from the cache.
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            viewHolders.remove(position) // 从缓存中移除ViewHolder
        }
    }

    /**
     * Returns null for a position that has not been bound or whose holder was recycled.
     */
    fun getViewHolderAt(position: Int): BaseViewHolder<BannerEntity>? {
        return viewHolders.get(position) // 根据位置获取ViewHolder
    }
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner2;
    }


}
