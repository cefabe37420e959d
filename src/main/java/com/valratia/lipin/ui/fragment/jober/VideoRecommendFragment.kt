/*
 * Shows a vertically paged, full-screen video feed in which one shared VideoView is moved into
 * whichever item is selected, plus a horizontal strip of chosen job filters. getData builds a
 * paged request body and calls the view model; the videoData observer then replaces or appends
 * adapter data and advances the page counter. Location fixes, pull-to-refresh, onResume, setPost
 * and the job-selection result all reset paging before calling getData. The isCanPost and
 * isLocation flags decide when a reload happens and whether getData shows the loading dialog. The
 * pager listener installed by initRecyclerView starts playback when a page is selected and
 * releases the player when the playing page leaves.
 */
package com.valratia.lipin.ui.fragment.jober

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.LikeView
import com.valratia.lipin.custom.video.OnViewPagerListener
import com.valratia.lipin.custom.video.PreloadManager
import com.valratia.lipin.custom.video.TikTokController
import com.valratia.lipin.custom.video.TikTokRenderViewFactory
import com.valratia.lipin.custom.video.TikTokView
import com.valratia.lipin.custom.video.Utils
import com.valratia.lipin.custom.video.ViewPagerLayoutManager
import com.valratia.lipin.databinding.FragmentVideoRecommendBinding
import com.valratia.lipin.ui.activity.common.SelectPost2Activity
import com.valratia.lipin.ui.activity.enterprise.CompanyInfo2Activity
import com.valratia.lipin.ui.activity.jober.post.PostInfoActivity
import com.valratia.lipin.ui.adapter.jober.VideoRecommendAdapter
import com.valratia.lipin.ui.adapter.jober.VideoSortAdapter
import com.valratia.lipin.ui.base.BaseFragment
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.ui.popup.JobVideoPopup
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.getLocalCache
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.toRequestBody
import me.jessyan.autosize.utils.ScreenUtils
import me.jingbin.library.adapter.BaseByViewHolder
import xyz.doikki.videoplayer.player.VideoView

class VideoRecommendFragment : BaseMvvmFragment<FragmentVideoRecommendBinding,JoberViewModel>() {
    private lateinit var mPreloadManager: PreloadManager
    private lateinit var mController: TikTokController
    private lateinit var layoutManager: ViewPagerLayoutManager
    /**
     * The single player shared by all items; startPlay detaches it from its previous parent before
     * adding it to the selected item's container, and loadData creates it before any other member
     * uses it.
     */
    private var mVideoView :VideoView? = null
    /**
     * Adapter position of the item that owns the player; refresh paths reset it to 0 and the
     * observer moves it forward by one after some later pages load.
     */
    private var mCurPos = 0                             //播放位置
    private lateinit var recommendAdapter: VideoRecommendAdapter  //推荐视频adapter
    private val sortAdapter = VideoSortAdapter()        //选择岗位
    /**
     * Last drag offset reported by the comment popup, used to compute the player's scale.
     */
    private var mCommentPopupHeight = 0                 //播放器的应该滑动的距离
    /**
     * lat and lng stay 0.0 until a successful location fix, and getData and the refresh listener
     * treat 0.0 as having no location yet.
     */
    private var lat = 0.0                     //定位信息
    private var lng = 0.0                     //定位信息
    private var currentPage = 1                         //当前页
    /**
     * True while a location-driven reload is pending, so getData skips the loading dialog its
     * caller already showed; onLocationChanged clears it.
     */
    private var isLocation = true                       //定位之后获取定位信息再请求接口
    private var isCanResumePlay = false
    /**
     * onResume reloads only while this is true; it is cleared once a reload starts and set again
     * by the refreshVideo message.
     */
    private var isCanPost = true                        //onResume时是否需要请求数据
    private var mType = 0                               //视频的类型，0时按定位请求附近视频
    private var selectList = mutableListOf<DetailEntity>()    //选择的岗位
    var likeView : LikeView? = null

    companion object {
        fun newInstance(type: Int): VideoRecommendFragment {
            val fragment = VideoRecommendFragment()
            // The type is stored in a plain field, so it must be set here before loadData reads it
            // for the distance flag and getData reads it for the request kind.
            fragment.mType = type
            return fragment
        }
    }

    override fun getViewBinding(): FragmentVideoRecommendBinding = FragmentVideoRecommendBinding.inflate(layoutInflater)

    /**
     * 请求视频json
     */
    private fun getData(){
        // Body shape is {data:{worktype:[ids]}, page, index}; for example, filters with ids 3 and
        // 7 on page 2 give worktype [3,7], page 2, index Constant.pageSize, and with no filters
        // data stays empty.
        val map = HashMap<String,Any>()
        val data = HashMap<String,Any>()
        if(selectList.isNotEmpty()){
            val list = mutableListOf<Any>()
            selectList.forEach {
                list.add(it.id)
            }
            //添加岗位条件
            data["worktype"] = list
        }
        map["data"] = data
        map["page"] = currentPage
        map["index"] = Constant.pageSize
        //类型为0时定位到附近视频就需要添加定位信息
        if(mType == 0 && Constant.mPosition == 0){
            // Coordinates of 0.0 mean no fix, so no request is sent and the spinner, dialog and
            // empty placeholder are settled here instead of in the observer.
            if(lat != 0.0 && lng != 0.0){
                //不是定位更新时的加载都显示弹框
                if(!isLocation){loading(true)}
                // Longitude is sent under "jingdu" and latitude under "weidu".
                map["jingdu"] = lng
                map["weidu"] = lat
                mViewModel.videoNearListPost(map.toRequestBody())
            }else{
                loading(false)
                binding.refresh.isRefreshing = false
                // The empty placeholder is visible only when the adapter holds no items.
                binding.llVideo.visibility = if(recommendAdapter.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.tvSelect.visibility = View.VISIBLE
                binding.llSelect.visibility = View.GONE
            }
        }else{
            //不需要定位直接获取列表
            mViewModel.videoListPost(map.toRequestBody())
        }
    }

    /**
     * Sets up the filter strip, builds the feed adapter with its popup callback, creates the
     * shared player and pager layout manager, and registers listeners and the observer; the feed
     * list receives its layout manager and adapter only later, in initRecyclerView, when page 1
     * arrives.
     */
    override fun loadData() {
        //职业选择
        val manager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        binding.sortRecycler.layoutManager = manager
        binding.sortRecycler.adapter = sortAdapter
        //获取职业选择集合
        getSelectList()

        recommendAdapter = VideoRecommendAdapter(object :XPopupCallback{
            override fun onShow(popupView: BasePopupView?) {
            }
            override fun onDismiss(popupView: BasePopupView?) {
                //关闭popup动画
                mVideoView!!.scaleX = 1f
                mVideoView!!.scaleY = 1f
                mVideoView!!.pivotX = 0f
                mVideoView!!.pivotY = 0f
            }
            override fun beforeShow(popupView: BasePopupView?) {

            }
            override fun beforeDismiss(popupView: BasePopupView?) {
            }
            override fun onCreated(popupView: BasePopupView?) {
            }
            override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

            }
            override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {
                mCommentPopupHeight = value  //滑动的距离，高度是屏幕高度减去当前的位置
                //弹窗打开时缩放播放器
                val width = ScreenUtils.getScreenSize(requireContext())[0].toFloat()
                val height = ScreenUtils.getScreenSize(requireContext())[1].toFloat()
                // Example: screen height 2000 and drag value 600 give w = (2000 - 600) / 2000 =
                // 0.7; with the pivot at the horizontal center and the top edge, the video shrinks
                // toward the top center.
                val w = (height - mCommentPopupHeight) / height //设置缩放比例
                mVideoView!!.scaleX = w
                mVideoView!!.scaleY = w
                mVideoView!!.pivotX = width / 2
                mVideoView!!.pivotY = 0f
            }

            override fun onClickOutside(popupView: BasePopupView?) {
            }
            override fun onBackPressed(popupView: BasePopupView?): Boolean = false
        })
        // The distance is shown only for the nearby feed, type 0.
        recommendAdapter.isShowDistance = mType == 0
        mPreloadManager = PreloadManager.getInstance(requireContext())
        mVideoView = VideoView(requireContext())
        mVideoView!!.setRenderViewFactory(TikTokRenderViewFactory.create())
        // Looping keeps one video repeating until another page is selected.
        mVideoView!!.setLooping(true)
        mController = TikTokController(requireContext())
        mVideoView!!.setVideoController(mController)
        layoutManager = ViewPagerLayoutManager(requireContext(), OrientationHelper.VERTICAL)
        //刷新
        binding.refresh.setOnRefreshListener {
            //类型不为0时不需要定位直接走刷新
            if(mType == 0) {
                // Only lat is checked here; with a fix, page 1 reloads from position 0, otherwise
                // a new location is requested and onLocationChanged calls getData.
                if(lat != 0.0){
                    mCurPos = 0
                    currentPage = 1
                    getData()
                }else{
                    loading(true)
                    isLocation = true
                    //需要重新获取定位信息
                    initMapLocation(1){
                        //第一次定位时不成功再关闭掉下拉刷新状态
                        if(it == 2 || it == 3){
                            binding.refresh.isRefreshing = false
                            loading(false)
                            binding.llVideo.visibility = if(recommendAdapter.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                            binding.tvSelect.visibility = View.VISIBLE
                            binding.llSelect.visibility = View.GONE
                        }
                    }
                }
            }else{
                mCurPos = 0
                currentPage = 1
                getData()
            }
        }
        //加载更多
        binding.vrRecycler.setOnLoadMoreListener {
            // Load-more requests currentPage, which the observer advanced after the last full
            // page.
            getData()
        }
        //点击事件
        binding.vrRecycler.setOnItemChildClickListener { view, position ->
           val data = recommendAdapter.getItemData(position)
            when(view.id){
                R.id.iv_avatar,R.id.tv_company ->{
                    val bundle = Bundle()
                    //传值公司信息
                    var companyEntity : CompanyEntity ?= null
                    if(data != null){
                        // Later non-null fields override earlier ones, so companyArea wins over
                        // company, which wins over lipinCompany.
                        if (data.lipinCompany != null){companyEntity = data.lipinCompany}
                        if (data.company != null){companyEntity = data.company}
                        if (data.companyArea != null){companyEntity = data.companyArea}

                        //从哪里跳转过去的
                        when(data.video?.createtype){
                            0 -> {bundle.putInt(Constant.TYPE,4)}
                            1 -> {bundle.putInt(Constant.TYPE,1)}
                            2 -> {bundle.putInt(Constant.TYPE,3)}
                            3 -> {bundle.putInt(Constant.TYPE,2)}
                        }
                    }
                    bundle.putString(Constant.JSON,gsonToString(companyEntity))
                    setIntent(CompanyInfo2Activity::class.java,bundle)
                }
                //立即投递
                R.id.iv_post,R.id.tv_post ->{
                    showPopupBottom(requireContext(), JobVideoPopup(requireContext(),data))
                }
                //视频岗位
                R.id.ll_detail ->{
                    // Without a linked post a toast is shown and no screen opens.
                    if(data.post == null){
                        showMsg("关联职位已下架")
                        return@setOnItemChildClickListener
                    }
                    val bundle = Bundle()
                    bundle.putString(Constant.POSTNO,data.post.no)
                    setIntent(PostInfoActivity::class.java,bundle)
                }
            }
        }
        //视频列表返回
        mViewModel.videoData.observe(this){
            binding.refresh.isRefreshing = false
            if(mType == 0){
                // The dialog is hidden only for type 0, the only type for which getData shows it.
                loading(false)
            }
            // A null response means the request failed, so load-more is ended.
            if(it == null){
                //接口请求失败
                binding.vrRecycler.loadEndRecycler()
            }else{
                //接口请求成功
                isCanResumePlay = true
                // Detach the shared player before the list is replaced, so no rebound holder still
                // holds it.
                if(mVideoView != null && currentPage == 1){
                    mVideoView!!.release()
                    Utils.removeViewFormParent(mVideoView)
                }
                // Page 1 re-runs initRecyclerView and replaces the data, while later pages append
                // to it.
                if(currentPage == 1){
                    initRecyclerView()
                    recommendAdapter.setNewData(it.data)
                }else{
                    recommendAdapter.addData(it.data)
                }
                // A short page ends paging, and a full page moves currentPage on; with pageSize
                // 10, a full page 1 makes it 2, then a page 2 of 4 items ends paging with it still
                // at 2.
                if(it.data.size < Constant.pageSize){
                    binding.vrRecycler.loadEndRecycler()
                }else{
                    binding.vrRecycler.loadCompleteRecycler()
                    currentPage++
                }
                //不是刷新的时候滑动到下一个视频
                if(!it.data.isNullOrEmpty() && currentPage > 2){
                    mCurPos += 1
                    layoutManager.scrollToPosition(mCurPos)
                }
            }
            // Placeholder and filter-bar state are reset after every response, whether it failed
            // or succeeded.
            binding.llVideo.visibility = if(recommendAdapter.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvSelect.visibility = View.VISIBLE
            binding.llSelect.visibility = View.GONE

        }
        click()
    }

    /**
     * Called for each page-1 response, so the layout manager and adapter are reassigned and a new
     * pager listener replaces the old one.
     */
    private fun initRecyclerView(){
        binding.vrRecycler.layoutManager = layoutManager
        binding.vrRecycler.adapter = recommendAdapter
        layoutManager.setOnViewPagerListener(object :OnViewPagerListener{
            override fun onInitComplete() {
                if(recommendAdapter.data.isNotEmpty()){
                    // Plays mCurPos, which every refresh path resets to 0 before requesting page
                    // 1.
                    startPlay(mCurPos)
                    mPreloadManager.resumePreload(mCurPos, true)
                }
            }
            override fun onPageRelease(isNext: Boolean, position: Int) {
                if(recommendAdapter.data.isNotEmpty()){
                    // Releases only when the page leaving is the one that holds the player.
                    if (mCurPos == position) mVideoView!!.release()
                }
            }
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                if(recommendAdapter.data.isNotEmpty()){
                    // Skips the restart when the pager reports the page that is already playing.
                    if (mCurPos == position) {
                        return
                    }
                    startPlay(position)
                    mPreloadManager.resumePreload(position, true)
                }
            }
        })
    }

    /**
     * Releases and detaches the player, loads the URL resolved by the preload manager, binds the
     * item's controls, starts playback and records mCurPos; the item at position must already be
     * laid out, because its holder is looked up and cast directly.
     */
    private fun startPlay(position: Int) {
        binding.tvSelect.visibility = View.VISIBLE
        binding.llSelect.visibility = View.GONE
        likeView?.removeImg()
        mVideoView!!.release()
        Utils.removeViewFormParent(mVideoView)
        val data = recommendAdapter.data[position]
        val playUrl = mPreloadManager.getPlayUrl(data.video.videourl)
        mVideoView!!.setUrl(playUrl)
        val itemView: BaseByViewHolder<*> = binding.vrRecycler.findViewHolderForLayoutPosition(position) as BaseByViewHolder<*>
        val view: TikTokView = itemView.getView(R.id.fl_view)
        view.setProgressListener {
            // Pauses playback when progress arrives while the fragment is not resumed.
            if (!isResumed && mVideoView != null && mVideoView!!.isPlaying) {
                mVideoView!!.pause()
            }
        }
        mController.addControlComponent(itemView.getView<TikTokView>(R.id.fl_view),true)
        val mContainer: FrameLayout = itemView.getView(R.id.fl_container)
        // Index 0 places the player beneath the container's other children.
        mContainer.addView(mVideoView, 0)
        likeView = itemView.getView(R.id.likeView)
        likeView!!.setOnPlayPauseListener{
            // A tap toggles play only while the filter panel is collapsed; otherwise the tap just
            // collapses it.
            if(binding.tvSelect.visibility == View.VISIBLE){
                if(mVideoView!!.isPlaying){
                    mVideoView!!.pause()
                }else{
                    mVideoView!!.resume()
                }
            }else{
                binding.tvSelect.visibility = View.VISIBLE
                binding.llSelect.visibility = View.GONE
            }
        }
        mVideoView!!.start()
        mCurPos = position
    }

    /**
     * true delegates to onResume, which reloads only while isCanPost is set; false starts the
     * spinner and forces a reload, by a new location fix for type 0 with Constant.mPosition 0, or
     * directly from page 1 for other types with Constant.mPosition 1.
     */
    fun setPost(isResume : Boolean = true){
        if(isResume){
            onResume()
        }else{
            //如果onResume不走刷新数据
            binding.refresh.isRefreshing = true
            if(mType == 0){
                if(Constant.mPosition == 0){
                    loading(true)
                    isLocation = true
                    initMapLocation(1){
                        if(it == 2 || it == 3){
                            binding.refresh.isRefreshing = false
                            loading(false)
                            binding.llVideo.visibility = if(recommendAdapter.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                            binding.tvSelect.visibility = View.VISIBLE
                            binding.llSelect.visibility = View.GONE
                        }
                    }
                }
            }else{
                if(Constant.mPosition == 1){
                    mCurPos = 0
                    currentPage = 1
                    getData()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //需要时重新请求数据
        if(isCanPost){
            if(mType == 0){
                if(Constant.mPosition == 0) {
                    loading(true)
                    isLocation = true
                    getSelectList()
                    initMapLocation(1) {
                        if(it == 2 || it == 3) {
                            loading(false)
                            binding.llVideo.visibility = if(recommendAdapter.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                            binding.tvSelect.visibility = View.VISIBLE
                            binding.llSelect.visibility = View.GONE
                        }
                    }
                    // Cleared only when a reload actually started, so returning from another
                    // screen does not reload again.
                    isCanPost = false
                }
            }else{
                if(Constant.mPosition == 1) {
                    getSelectList()
                    mCurPos = 0
                    currentPage = 1
                    getData()
                    isCanPost = false
                }
            }
        }
        //跳转页面返回之后重新播放
        mVideoView?.resume()
    }

    override fun onPause() {
        super.onPause()
        mVideoView?.pause()
        // Clears the like view's image whenever the fragment pauses.
        likeView?.removeImg()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
    }

    /**
     * 点击事件
     */
    private fun click(){
        setResultCallback(object : BaseFragment.ResultCallback{
            override fun result(result: ActivityResult) {
                // On result code 1 the filters are re-read, refreshVideo is posted (onMessageEvent
                // sets isCanPost on that message), onResume reloads, and isCanPost is cleared
                // afterwards.
                if(result.resultCode == 1){
                    getSelectList()
                    postEvent(Constant.refreshVideo)
                    onResume()
                    isCanPost = false
                }
            }
        })
        binding.tvSelect.setOnClickListener {
            // With no filters the selection screen opens; otherwise the tap expands the filter
            // panel.
            if(selectList.isEmpty()){
                val bundle = Bundle()
                bundle.putInt(Constant.TYPE,4)
                bundle.putBoolean(Constant.ISDETAIL,true)
                setIntentResult(SelectPost2Activity::class.java,bundle)
            }else{
                binding.tvSelect.visibility = View.GONE
                binding.llSelect.visibility = View.VISIBLE
            }
        }
        // The arrow always opens the selection screen, whether or not filters exist.
        binding.ivArrow.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(Constant.TYPE,4)
            bundle.putBoolean(Constant.ISDETAIL,true)
            setIntentResult(SelectPost2Activity::class.java,bundle)
        }
    }

    override fun onLocationChanged(bean: AMapLocation?) {
        super.onLocationChanged(bean)
        // A successful fix stores the coordinates and reloads page 1; a null or failed result only
        // clears the loading state.
        if(bean != null && bean.errorCode == AMapLocation.LOCATION_SUCCESS){
            lat = bean.latitude
            lng = bean.longitude
            mCurPos = 0
            currentPage = 1
            //拿到定位之后走接口
            getData()
        }else{
            loading(false)
            binding.refresh.isRefreshing = false
            binding.llVideo.visibility = if(recommendAdapter.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvSelect.visibility = View.VISIBLE
            binding.llSelect.visibility = View.GONE
        }
        // Cleared in both cases, so later getData calls show their own loading dialog.
        isLocation = false
    }

    /**
     * 获取选择的职业
     */
    private fun getSelectList(){
        // Reads the list cached under POSTVIDEOLIST; a blank value leaves the filter list empty,
        // and a parsed value replaces the list object that is then handed to the strip adapter.
        selectList.clear()
        val json = getLocalCache(requireContext(),Constant.POSTVIDEOLIST,"")
        if(!json.isNullOrBlank()){
            selectList = Gson().fromJson(json,object : TypeToken<MutableList<DetailEntity>>() {}.type)
        }
        sortAdapter.setNewData(selectList)
        // The button label depends only on whether any filter is selected.
        binding.tvSelect.text = if(selectList.isEmpty()) "选择职位" else "已选择职位"
    }

    override fun createViewModel(): JoberViewModel = JoberViewModel()

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        // The refreshVideo message marks the next onResume to reload.
        if(messageEvent.message == Constant.refreshVideo){
            isCanPost = true
        }
    }
}
