package com.valratia.lipin.custom.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.valratia.lipin.databinding.LayoutTiktokControllerBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The overlay of one video page (layout_tiktok_controller): the cover (iv_thumb) shows until the
 * video plays, the play button (play_btn) while it is paused. As a control component of the
 * [TikTokController] it hears the player's state and, while playing, its progress, which is
 * passed to the [OnProgressListener].
 */
class TikTokView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    fun interface OnProgressListener {
        fun onProgress()
    }

    private val binding = LayoutTiktokControllerBinding.inflate(LayoutInflater.from(context), this, true)
    private var controlWrapper: ControlWrapper? = null
    private var progressListener: OnProgressListener? = null

    fun setProgressListener(listener: OnProgressListener?) {
        progressListener = listener
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                binding.ivThumb.visibility = View.VISIBLE
                binding.playBtn.visibility = View.GONE
            }
            VideoView.STATE_PLAYING -> {
                binding.ivThumb.visibility = View.GONE
                binding.playBtn.visibility = View.GONE
            }
            VideoView.STATE_PAUSED -> {
                binding.ivThumb.visibility = View.GONE
                binding.playBtn.visibility = View.VISIBLE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {
        progressListener?.onProgress()
    }

    override fun onLockStateChanged(isLocked: Boolean) {}
}
