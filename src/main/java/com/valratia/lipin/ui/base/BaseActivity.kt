/*
 * A base activity that inflates a view binding, styles the status and navigation bars, and is
 * registered with EventBus from onCreate until onDestroy. In onResume, while isGetConfig is true,
 * it fills the shared Constant config lists from the local cache when they are empty, and reloads
 * the city list from assets. Click handlers and added disposables share one CompositeDisposable,
 * which is cleared in onDestroy. One activity-result launcher passes every result to whichever
 * ResultCallback was set last; the class also offers a one-shot location request behind a
 * permission check, a version check that can show an update popup, and an IM login.
 */
package com.valratia.lipin.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.entity.common.CityEntity
import com.valratia.lipin.ui.entity.common.ConfigDetailEntity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.model.common.CommonViewModel
import com.valratia.lipin.ui.popup.UpdatePopup
import com.valratia.lipin.utils.ALocationClientFactory
import com.valratia.lipin.utils.PermissionUtils
import com.valratia.lipin.utils.clicks
import com.valratia.lipin.utils.getFilterList
import com.valratia.lipin.utils.getList
import com.valratia.lipin.utils.getLocalCache
import com.valratia.lipin.utils.getVersionName
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.imLogin
import com.valratia.lipin.utils.log
import com.valratia.lipin.utils.showPopupCenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses supply getViewBinding and initView. onCreate sets the binding's root as the content
 * view before calling initView, so views are attached when initView runs.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), AMapLocationListener {
    var mCompositeDisposable: CompositeDisposable? = null
    private var locationClient: AMapLocationClient? = null
    var resultlistener: ResultCallback? = null
    //是否请求配置，默认true
    var isGetConfig = true
    companion object {
        /**
         * Set in onCreate and again in onResume, so it points at the activity created or resumed
         * most recently. Reading it before any onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppCompatActivity
    }

    /**
     * Lazy, so getViewBinding runs once, on first access, which is setContentView in onCreate.
     */
    val binding: VB by lazy {
        getViewBinding()
    }
    protected abstract fun getViewBinding(): VB
    protected abstract fun initView()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        instance = this
        initImmersionBar()
        initView()
        // Works because onMessageEvent carries @Subscribe, so EventBus finds a subscriber method.
        // The matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
    }
    fun initImmersionBar(color: Int = R.color.white) {
        ImmersionBar.with(
            this,
            false
        ).navigationBarColor(color).statusBarDarkFont(true).init()
    }
    protected fun initImmersion(
        fitSystemWindow: Boolean,
        isDarkFont: Boolean,
        statusBarColor: Int,
        navigationBarColor: Int = R.color.white,
    ) {
        ImmersionBar.with(this, false)
            .fitsSystemWindows(fitSystemWindow)
            .statusBarDarkFont(isDarkFont)
            .statusBarColor(statusBarColor)
            .navigationBarColor(navigationBarColor)
            .init()
    }
    protected fun initImmersionKeyboard() {
        ImmersionBar.with(this, false).fitsSystemWindows(true)
            .statusBarDarkFont(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).keyboardEnable(true).init()
    }
    protected fun hideBar(isDark: Boolean = true) {
        ImmersionBar.with(this, false).transparentBar().statusBarDarkFont(isDark).init()
    }
    fun postEvent(msg: String) {
        EventBus.getDefault().post(MessageEvent(msg))
    }
    protected fun postEvent(msg: String, value: Any) {
        EventBus.getDefault().post(MessageEvent(msg, value))
    }
    /**
     * Registered while fields are initialized, before the activity is started, as
     * registerForActivityResult requires. resultlistener is read when the result arrives, so a
     * callback replaced between launch and result is the one that receives it.
     */
    private var requestDataLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> resultlistener?.result(result) }
    protected fun getCityData() {
        var `is`: InputStream? = null
        var baos: ByteArrayOutputStream? = null
        try {
            `is` = resources.assets.open("city.json")
            baos = ByteArrayOutputStream()
            val buffer = ByteArray(1024 * 4)
            var length: Int
            // Copies in 4 KB chunks until read returns -1; a 10240-byte file takes reads of 4096,
            // 4096 and 2048 bytes.
            while (`is`.read(buffer).also { length = it } != -1) {
                baos.write(buffer, 0, length)
            }
            // Decodes with the platform default charset.
            val result = String(baos.toByteArray())
            Constant.cityData = Gson().fromJson(result, object : TypeToken<List<CityEntity>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                `is`?.close()
                baos?.close()
            } catch (e: IOException) {
                // failures while closing the streams are ignored
            }
        }
    }
    open fun initMapLocation(type: Int, func: (type: Int) -> Unit) {
        //打开权限后才初始化地图定位功能
        PermissionUtils.checkLocationPermissions(this, type) {
            // When the permission callback reports 1, any earlier client is stopped and destroyed
            // before a new once-option client is created, so repeated calls keep only one client;
            // any other value goes to func.
            if (it == 1) {
                locationClient?.stopLocation()
                locationClient?.onDestroy()
                locationClient = ALocationClientFactory.createLocationClient(
                    this, ALocationClientFactory.createOnceOption(), this
                )
                locationClient!!.startLocation()
            } else {
                func(it)
            }
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        location?.errorCode
    }

    protected fun setIntentResult(clazz: Class<out Activity>, extras: Bundle?) {
        val intent = Intent(this, clazz)
        if (null != extras) {
            intent.putExtras(extras)
        }
        requestDataLauncher.launch(intent)
    }
    protected fun setResultCallback(result: ResultCallback) {
        this.resultlistener = result
    }
    fun View.addClick(func: () -> Unit) {
        // Created lazily because onDestroy sets the field to null.
        if (null == mCompositeDisposable) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(clicks(func))
    }
    protected fun addDisposable(disposable: Disposable) {
        if (null == mCompositeDisposable) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable)
    }
    override fun onResume() {
        super.onResume()
        if (isGetConfig) {
            // Config is loaded only when postList is empty. If configData is empty too, the cached
            // JSON under CONFIG_KEY is used; an empty cache loads nothing.
            if (Constant.postList.isNullOrEmpty()) {
                if (Constant.configData.isNullOrEmpty()) {
                    val localCache = getLocalCache(this, Constant.CONFIG_KEY, "")
                    if (localCache.isNotEmpty()) {
                        // The same cached string is parsed twice, once per field; the non-null
                        // assertion throws if gsonToBean returns null for it.
                        Constant.configData = gsonToBean(
                            localCache,
                            ConfigDetailEntity::class.java
                        )!!.detail
                        Constant.filterConfigData = gsonToBean(
                            localCache,
                            ConfigDetailEntity::class.java
                        )!!.detail
                        getList()
                        getFilterList()
                    }
                } else {
                    getList()
                    getFilterList()
                }
            }
            // Runs on every resume while isGetConfig is true, re-reading the asset each time.
            getCityData()
        }
        // Reassigned so that coming back to this activity makes it current again.
        instance = this
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // clear disposes every subscription added through addClick or addDisposable.
        if (null != mCompositeDisposable) {
            mCompositeDisposable?.clear()
            mCompositeDisposable = null
        }
        // Stop before destroy, in the same order initMapLocation uses for a replaced client.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
    }
    fun interface ResultCallback {
        fun result(result: ActivityResult)
    }
    /**
     * Built with NewInstanceFactory, not the activity's ViewModelStore, so the instance is not
     * retained across configuration changes; it is created on first use in updateVersion.
     */
    private val viewModel: CommonViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(
            CommonViewModel::class.java
        )
    }

    protected fun updateVersion() {
        // Skipped when Constant.isTest is set. The popup appears when code is 1000, data is
        // present and appversion differs from the local version name. Any difference counts, so
        // "1.1.9" on the server against "1.2.0" installed also shows it.
        if (!Constant.isTest) {
            viewModel.getVersion {
                if (it.code == 1000 && it.data != null) {
                    log(gsonToString(it))
                    val appVersion = it.data.appversion
                    if (appVersion != getVersionName(this)) {
                        val popup = UpdatePopup(this, it.data)
                        showPopupCenter(this, popup, false)
                    }
                }
            }

        }

    }

    protected fun loginHx() {
        //已有环信账号和密码时登录
        if (!Constant.imAccount.isNullOrEmpty() && !Constant.imPsw.isNullOrEmpty()) {
            imLogin(Constant.imAccount, Constant.imPsw, object : EMCallBack {
                override fun onSuccess() {
                    runOnUiThread {
                        log("onSuccess")
                        EMClient.getInstance().chatManager().loadAllConversations()
                    }
                }

                override fun onError(code: Int, error: String) {
                    runOnUiThread { log("$code - $error") }
                }
            })
        }
    }

    /**
     * Empty by default, for subclasses to override; MAIN thread mode delivers events on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: MessageEvent) {
    }


}
