/*
 * Provides a base fragment that builds its view binding once and hands back the same root view on
 * later view creations. It registers itself with EventBus and runs loadData a single time, on the
 * first resume after a view exists. The flow is onCreateView, which sets binding and isOk, then
 * onViewCreated, which calls initView, then onResume, which triggers loadData. It also provides
 * helpers for starting activities, click subscriptions, a one-shot AMap location after a
 * permission check, and launching activities for a result through a shared callback. onDestroy
 * unregisters from EventBus and releases the location client.
 */
package com.valratia.lipin.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.utils.ALocationClientFactory
import com.valratia.lipin.utils.PermissionUtils
import com.valratia.lipin.utils.clicks
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VB : ViewBinding> : Fragment(), AMapLocationListener {

    /**
     * Set only in onCreateView, so reading it before the first view creation throws, because it is
     * lateinit.
     */
    lateinit var binding: VB
        protected set
    /**
     * Non-null once a view has been built; a later onCreateView then returns this same view
     * instead of inflating again.
     */
    private var mView: View? = null
    var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Becomes true after the binding exists, which keeps initLoadData from calling loadData too
     * early.
     */
    private var isOk = false;
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This path returns before EventBus registration, so the fragment is registered only once
        // per instance.
        if (null != mView) {
            return mView
        }
        binding = getViewBinding()
        mView = binding.root

        isOk = true
        // Registration needs at least one @Subscribe method, which onMessageEvent supplies;
        // onDestroy removes it.
        EventBus.getDefault().register(this)

        return mView
    }

    /**
     * Once cleared, loadData is never called again for this fragment instance, even after later
     * resumes.
     */
    private var isFirst = true
    private fun initLoadData() {
        if (isOk && isFirst) {
            loadData()
            isFirst = false
        }
    }

    override fun onResume() {
        super.onResume()
        initLoadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including when the cached view is returned, so
        // initView may run more than once.
        initView()
    }

    protected abstract fun getViewBinding(): VB
    open fun initView() {

    }

    protected abstract fun loadData()

    //==============================================EventBus
    protected fun postEvent(msg: String) {
        EventBus.getDefault().post(MessageEvent(msg))
    }

    protected fun postEvent(msg: String, value: Any) {
        EventBus.getDefault().post(MessageEvent(msg, value))
    }

    /**
     * Delivered on the main thread; subclasses override it to react to posted MessageEvents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: MessageEvent) {
    }

    //============================================InitView
    fun setIntent(clazz: Class<out Activity>) {
        setIntent(clazz, null)
    }

    fun setIntent(clazz: Class<out Activity>, extras: Bundle?) {
        requireContext().setIntent(clazz, extras)
    }

    //=============================================Click
    /**
     * 权限申请 需要loaction
     */
    open fun initMapLocation(type: Int, func: (Int) -> Unit) {
        // When the check reports 1, a one-shot location request starts and func is not called; any
        // other value goes to func.
        PermissionUtils.checkLocationPermissions(requireContext(), type) {
            if (it == 1) {
                //使用单次定位
                locationClient?.apply {
                    stopLocation()
                    onDestroy()
                }
                locationClient =
                    ALocationClientFactory.createLocationClient(requireContext(),
                        ALocationClientFactory.createOnceOption(),
                        this@BaseFragment)
                locationClient!!.startLocation()
            } else {
                func(it)
            }
        }
    }

    /**
     * Only failures are shown here: a success code produces no message, and a null location gets a
     * fixed message.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            if (location.errorCode != AMapLocation.LOCATION_SUCCESS) {
                showMsg("${location.errorCode} - ${location.errorInfo}")
            }
        } else {
            showMsg("高德未返回信息")
        }
    }

    /**
     * The subscription is kept in mCompositeDisposable, which is created on the first call.
     */
    fun View.addClick(func: () -> Unit) {
        if (mCompositeDisposable == null)
            mCompositeDisposable = CompositeDisposable()
        mCompositeDisposable!!.add(clicks(this, func))
    }

    //====================================请求(startActivityForResult)
    var resultlistener: ResultCallback? = null

    /**
     * The result goes to whatever resultlistener holds when it arrives, so set the callback before
     * launching.
     */
    protected fun setIntentResult(clazz: Class<out Activity>, extras: Bundle?) {
        val intent = Intent(requireContext(), clazz)
        if (extras != null) intent.putExtras(extras)
        requestDataLauncher.launch(intent)
    }

    protected fun setResultCallback(result: ResultCallback) {
        resultlistener = result
    }

    fun loading(isShow: Boolean) {
        requireContext().loading(isShow)
    }

    interface ResultCallback {
        fun result(result: ActivityResult)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        locationClient?.apply {
            stopLocation()
            onDestroy()
        }


    }

    //注册
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each attach swaps in a new launcher; like the initial one, it forwards results to
        // resultlistener.
        requestDataLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                resultlistener?.result(it)
            }
    }

    /**
     * Registered when the fragment is constructed, before any attach.
     */
    private var requestDataLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { resultlistener?.result(it) }
    private var locationClient: AMapLocationClient? = null

}
