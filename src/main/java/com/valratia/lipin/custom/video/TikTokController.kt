package com.valratia.lipin.custom.video

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

/**
 * The controller of the full-screen video pages. It has no views of its own: its components
 * (such as [TikTokView]) show the state, and while a video plays they get its progress.
 */
class TikTokController(context: Context) : BaseVideoController(context) {

    override fun getLayoutId(): Int = 0

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_PLAYING -> startProgress()
            VideoView.STATE_IDLE, VideoView.STATE_PAUSED, VideoView.STATE_ERROR,
            VideoView.STATE_PLAYBACK_COMPLETED -> stopProgress()
        }
    }
}
