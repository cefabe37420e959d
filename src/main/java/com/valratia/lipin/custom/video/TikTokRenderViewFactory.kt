package com.valratia.lipin.custom.video

import android.content.Context
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/**
 * Render views for full-screen feeds: a portrait video fills the view (cropped at the edges), a
 * landscape one is shown whole.
 */
class TikTokRenderViewFactory : RenderViewFactory() {

    companion object {
        @JvmStatic
        fun create(): TikTokRenderViewFactory = TikTokRenderViewFactory()
    }

    override fun createRenderView(context: Context): IRenderView =
        TikTokRenderView(TextureRenderView(context))

    /** The scale follows the video's shape; a scale asked for by the player is not applied. */
    private class TikTokRenderView(private val proxy: IRenderView) : IRenderView by proxy {

        override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
            if (videoWidth > 0 && videoHeight > 0) {
                proxy.setVideoSize(videoWidth, videoHeight)
                proxy.setScaleType(
                    if (videoHeight > videoWidth) VideoView.SCREEN_SCALE_CENTER_CROP
                    else VideoView.SCREEN_SCALE_DEFAULT
                )
            }
        }

        override fun setScaleType(scaleType: Int) {}
    }
}
