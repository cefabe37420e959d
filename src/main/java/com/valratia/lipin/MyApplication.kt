/*
 * Holds a static application instance, starts the map, IM, face, video player and tab libraries on
 * create, and reloads the cached token, login type, user id and IM credentials into Constant so
 * they are set at process start, before any activity runs.
 */
package com.valratia.lipin

import android.app.Application
import com.amap.api.maps.MapsInitializer
import com.flyco.tablayout.MyLibrary
import com.valratia.lipin.common.Constant
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.getLocalCache
import com.valratia.lipin.utils.initIm
import com.valratia.lipin.utils.face.FaceManager
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class MyApplication : Application() {

    /**
     * The instance is set during construction, before onCreate; reading it before the Application
     * exists throws the lateinit exception.
     */
    init {
        instance = this
    }

    companion object {
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()
        ActivityStack.getInstance().register(this)
        FaceManager.loadFaceFiles()
        // Privacy display and consent are both reported as granted to the map SDK before any map
        // use.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        initIm(this)
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setPlayerFactory(IjkPlayerFactory.create()).build())

        // These use the same keys and empty defaults that MainActivity reads and writes.
        Constant.token = getLocalCache(this, Constant.token_KEY, "")
        Constant.loginType = SPUtils.get(this, Constant.LOGIN_TYPE_KEY, "", Constant.FIRSTTABLE) as String
        Constant.userId = getLocalCache(this, Constant.USER_ID_KEY, "")
        Constant.imAccount = getLocalCache(this, Constant.USER_HXACCOUNT_KEY, "")
        Constant.imPsw = getLocalCache(this, Constant.USER_HXPSW_KEY, "")

        MyLibrary.initialize(this)
    }
}
