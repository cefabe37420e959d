// Stand-in for DKPlayer's IjkPlayerFactory (xyz.doikki.videoplayer.ijk; player-ijk is not served): makes the players of dkplayer-java's AndroidMediaPlayerFactory.
package xyz.doikki.videoplayer.ijk

import android.content.Context
import xyz.doikki.videoplayer.player.AndroidMediaPlayer
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.PlayerFactory

class IjkPlayerFactory : PlayerFactory<AndroidMediaPlayer>() {

    private val delegate = AndroidMediaPlayerFactory.create()

    override fun createPlayer(context: Context): AndroidMediaPlayer = delegate.createPlayer(context)

    companion object {
        @JvmStatic
        fun create(): IjkPlayerFactory = IjkPlayerFactory()
    }
}
