/*
 * Pager for browsing images and videos from BannerEntity items. Each page loads an image. Type 2
 * items also get a looping VideoView with a StandardVideoController and a play button. A state
 * listener per VideoView keeps the play icon in step with playback. Listeners are tracked in
 * stateListeners so that a rebind detaches the old one first. Holders are cached by position for
 * getViewHolderAt. Image taps are reported to resultListener with the page position.
 */
package com.valratia.lipin.ui.adapter.common

import android.util.SparseArray
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.valratia.lipin.R
import com.valratia.lipin.custom.ResultListener
import com.valratia.lipin.custom.video.TikTokRenderViewFactory
import com.valratia.lipin.ui.entity.common.BannerEntity
import com.valratia.lipin.utils.clicks
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getIfInt
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.setImgResource
import com.valratia.lipin.utils.setViewVisible
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import java.util.WeakHashMap

class ImageVideoBrowseAdapter(private var resultListener: ResultListener<Int>?) : BaseBannerAdapter<BannerEntity>() {

    private val viewHolders = SparseArray<BaseViewHolder<BannerEntity>>()
    /**
     * Weak keys let an entry go once its VideoView is no longer referenced. Each value is the
     * listener currently attached to that view.
     */
    private val stateListeners = WeakHashMap<VideoView, BaseVideoView.OnStateChangeListener>()
    override fun bindData(holder: BaseViewHolder<BannerEntity>?, data: BannerEntity?, position: Int, pageSize: Int) {
        viewHolders.put(position, holder) // 保存ViewHolder到缓存
        val view: ImageView = holder!!.findViewById(R.id.item_banner_img)
        val playImg = holder.findViewById<AppCompatImageView>(R.id.tv_play)
        val videoView = holder.findViewById<VideoView>(R.id.videoView)
        data?.let { it ->
            loadImg(getDes(it.imgUrl, data.videoUrl), view)
            playImg.setViewVisible(it.type == 2)

            videoView.setViewVisible(false)
            // Runs for every item type, before any new listener is added. This way a reused
            // VideoView never keeps a listener from its previous item.
            stateListeners.remove(videoView)?.let { old -> videoView.removeOnStateChangeListener(old) }
            if (it.type == 2) {

                videoView.setRenderViewFactory(TikTokRenderViewFactory.create())
                videoView.setLooping(true)
                val controller = StandardVideoController(videoView.context)
                controller.addDefaultControlComponent("", false)
                videoView.setVideoController(controller)
                videoView.release()
                videoView.setUrl(it.videoUrl) // 设置视频地址
                val stateListener = object : BaseVideoView.OnStateChangeListener {
                    override fun onPlayStateChanged(playState: Int) {
                        // While the state is STATE_PLAYING, the icon is cleared with resource 0.
                        // Any other state, such as paused, shows the play icon.
                        playImg.setImgResource(getIfInt(playState == VideoView.STATE_PLAYING, 0, R.mipmap.play_icon1))
                    }

                    override fun onPlayerStateChanged(playerState: Int) {
                    }
                }
                // Stored before being attached, so the next bind of this view can find it and
                // remove it.
                stateListeners[videoView] = stateListener
                videoView.addOnStateChangeListener(stateListener)
                playImg.setViewVisible(!videoView.isPlaying)
                // A freshly bound video is not playing, so the button starts visible with the play
                // icon.
                playImg.setImgResource(R.mipmap.play_icon1)
            }
        }

        // Tapping starts or pauses the video and sets the icon directly. The state listener then
        // sets the same icon again as playback changes.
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
        // The position reported is the one captured at this bind.
        view.clicks {
            if (resultListener!=null){
                resultListener!!.onResult(position)
            }
        }

    }

    /**
     * If the holder has no adapter position any more, its cache entry is left in place.
     */
    override fun onViewRecycled(holder: BaseViewHolder<BannerEntity>) {
        super.onViewRecycled(holder)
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
        return R.layout.item_image_video_browse;
    }


}
