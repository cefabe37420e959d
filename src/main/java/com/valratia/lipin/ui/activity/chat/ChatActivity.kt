/*
 * Runs a one-to-one chat screen on the Hyphenate (EMClient) SDK and ties it to a job post, with
 * different actions for a job seeker (loginType "1") and a recruiter. initView reads the intent
 * extras, loads the stored history and registers a live message listener that onDestroy removes.
 * It then asks JoberViewModel for the post and wires LiveData observers. Button clicks start
 * ViewModel requests whose results come back through those observers, which often end by sending a
 * canned chat line through sendImMessage. mIsPost, entity, hID and the location fields are shared
 * state between the click handlers, observers and postJob.
 */
package com.valratia.lipin.ui.activity.chat

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMUserInfo
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.databinding.ActivityChatBinding
import com.valratia.lipin.db.room.ImEntity
import com.valratia.lipin.db.room.ImViewModel
import com.valratia.lipin.ui.activity.common.ReportActivity
import com.valratia.lipin.ui.activity.jober.my.PersonalInfoActivity
import com.valratia.lipin.ui.activity.jober.post.PostInfoActivity
import com.valratia.lipin.ui.adapter.chat.ChatAdapter
import com.valratia.lipin.ui.adapter.chat.EmojiAdapter
import com.valratia.lipin.ui.adapter.chat.FaceVPAdapter
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.chat.ChatEntity
import com.valratia.lipin.ui.entity.chat.Emoji
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.ui.popup.WxChangePopup
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.callPhone
import com.valratia.lipin.utils.createTxtSendMessage
import com.valratia.lipin.utils.getBenefitList
import com.valratia.lipin.utils.getCityByLatLng
import com.valratia.lipin.utils.getImUserInfo
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getMessage
import com.valratia.lipin.utils.getMessageList
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.log
import com.valratia.lipin.utils.markSingleRead
import com.valratia.lipin.utils.sendMessage
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewVisible
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupCenter
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.utils.face.FaceManager
import me.jingbin.library.ByRecyclerView
import kotlin.math.ceil

class ChatActivity : BaseMvvmActivity<ActivityChatBinding, JoberViewModel>() {
    /**
     * Id of the other party. It is sent as userId in isPost for a recruiter, passed to
     * getResumeDetail and getImUser, and added to every outgoing message's extras.
     */
    private var uId = ""
    var imId = ""
    private var imm: InputMethodManager? = null
    /**
     * Cleared in onDestroy. The listener body runs later on the UI thread and checks this flag, so
     * messages arriving after teardown are not added to the adapter.
     */
    private var isHere = true // 是否在该聊天界面
    private var messageListener: EMMessageListener? = null
    private var chatAdapter = ChatAdapter()
    /**
     * Whether the seeker has already applied to this post. It is set from the checkData report
     * flag or after a successful postJob, and decides what the call and post buttons do.
     */
    private var mIsPost = false

    private var emojiList: MutableList<Emoji> = mutableListOf()
    private var companyName = ""
    private var postNo = ""
    private var postName = ""
    private var postId = ""
    private var hID = ""
    /**
     * Id of the oldest loaded message. Pull-to-refresh uses it as the anchor when fetching earlier
     * history.
     */
    private var msgId = ""
    /**
     * Creator id taken from the loaded post. It is passed to getHxUsername when a seeker taps
     * call.
     */
    private var mCreateid  = ""
    /**
     * mLat and mLng stay 0.0 until onLocationChanged gets a successful fix. postJob leaves out the
     * coordinate if either value is still 0.0.
     */
    private var mLat = 0.0
    private var mLng = 0.0
    /**
     * Null until the job detail arrives. The post button refuses to submit a resume while it is
     * null, and postJob reads the post and company fields from it.
     */
    private var entity  : JobEntity?= null
    private  var createType: Int  = 0

    /**
     * Local cache of IM profiles keyed by imId. It is used to keep the header name when the remote
     * lookup fails.
     */
    private val mImViewModel by lazy { ViewModelProvider.NewInstanceFactory().create(ImViewModel::class.java) }

    override fun getViewBinding(): ActivityChatBinding = ActivityChatBinding.inflate(layoutInflater)

    override fun initView() {
        initImmersion(true,true, R.color.white)

        uId = getIntentStr(Constant.UID)
        hID = getIntentStr(Constant.HID)
        imId = getIntentStr(Constant.IMID)
        companyName = getIntentStr(Constant.COMPANYNAME)
        postName = getIntentStr(Constant.POSTNAME)
        postId = getIntentStr(Constant.POSTID)
        postNo = getIntentStr(Constant.POSTNO)
        createType = getIntentInt(Constant.TYPE)
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // Fetches the peer's remote profile. Both callbacks hop to the UI thread before touching
        // views or the cache.
        getImUserInfo(imId, object : EMValueCallBack<Map<String, EMUserInfo>> {
            override fun onSuccess(value: Map<String, EMUserInfo>?) {
                runOnUiThread {
                    value?.get(imId)?.let { info ->
                        binding.tvName.setTextView(info.nickname)
                        // Upserts the cache: it inserts a new ImEntity when none exists for imId,
                        // and otherwise overwrites the nickname, avatar and gender and updates the
                        // row.
                        mImViewModel.getImByImId(imId) { user ->
                            if (user == null) {
                                val imEntity = ImEntity().apply {
                                    this.imId = this@ChatActivity.imId
                                    userName = info.nickname
                                    userAvatar = info.avatarUrl
                                    userSex = info.gender
                                }
                                mImViewModel.insert(imEntity)
                            } else {
                                user.let {
                                    it.userName = info.nickname
                                    it.userAvatar = info.avatarUrl
                                    it.userSex = info.gender
                                    mImViewModel.update(it)
                                }
                            }
                        }
                    }
                }
            }

            // On a lookup failure the header falls back to the cached name. It stays blank if
            // nothing was cached.
            override fun onError(error: Int, errorMsg: String?) {
                runOnUiThread {
                    mImViewModel.getImByImId(imId) { user -> user?.let { binding.tvName.setTextView(it.userName) } }
                }
            }
        })

        //1是求职者，2是招聘者
        if (Constant.loginType == "1") {
            // Only a seeker gets the WeChat button. The recruiter branch reuses the same two
            // action slots: the post slot becomes ask-for-phone and the call slot becomes
            // not-suitable, with matching icons.
            binding.llWx.setViewVisible(true)
            if(companyName.isNotEmpty()){
                binding.tvJob.visibility = View.VISIBLE
                binding.tvJob.text = companyName
            }
        } else {
            if(postName.isNotEmpty()){
                binding.tvJob.visibility = View.VISIBLE
                binding.tvJob.text = postName
            }
            binding.ivPost.setImageResource(R.mipmap.chat_call)
            binding.ivCall.setImageResource(R.mipmap.chat_pass)
            binding.tvPost.text = "要电话"
            binding.tvCall.text = "不合适"
        }
        //接收消息列表
        binding.recyclerView.initRecycler(10f, true)
        binding.recyclerView.adapter = chatAdapter
        // Pull-to-refresh loads earlier history older than the first item's message and prepends
        // it. This assumes every adapter item carries a non-null message. A toast is shown when
        // the list is empty or nothing older exists.
        binding.recyclerView.setOnRefreshListener {
            if(chatAdapter.data.size > 0){
                msgId = chatAdapter.data[0].message!!.msgId
                val messages = getMessageList(imId, msgId)
                if(messages.size > 0){
                    chatAdapter.addData(0,messages)
                    // Scrolling to the last prepended index keeps the view near the messages that
                    // were on top before the insert, instead of jumping to the oldest one.
                    binding.recyclerView.scrollToPosition(messages.size - 1)
                }else{
                    showMsg("没有更多的消息了")
            }
            }else{
                showMsg("没有更多的消息了")
            }
            binding.recyclerView.isRefreshing = false
        }
        binding.recyclerView.setOnItemChildClickListener { view, position ->
            val entity = chatAdapter.getItemData(position)
            when (view.id) {
                R.id.iv_avatar -> {
                    // Only a seeker tapping the other party's avatar on a received message opens
                    // the post details, using the post number from the loaded entity.
                    if(entity != null && entity.message != null && entity.message!!.direct() == EMMessage.Direct.RECEIVE && Constant.loginType == "1"){
                        this.entity?.postrelease?.let {
                            val bundle = Bundle()
                            bundle.putString(Constant.POSTNO,it.no)
                            bundle.putInt(Constant.TYPE,1)
                            setIntent(PostInfoActivity::class.java, bundle)
                        }
                    }
                }
            }
        }
        //获取职位详情
        mViewModel.jobDetailData.observe(this) {
           // A null detail hides the job card and ends loading. Otherwise the card is filled and
           // isPost runs, and the loading indicator stays up until checkData answers.
           if(it == null){
               loading(false)
               setPost(null)
           }else{
               setPost(it.data)
               isPost()
           }
        }
        //是否已投递
        mViewModel.checkData.observe(this) {
            // Maps the server's report flag onto mIsPost. For a seeker this greys out apply and
            // enables call. For a recruiter it switches the phone label between call and ask.
            loading(false)
            if (it != null) {
                mIsPost = it.data.report
                if (mIsPost) {
                    if (Constant.loginType == "1") {
                        binding.ivPost.setImageResource(R.mipmap.chat_unpost)
                        binding.tvPost.setTextColor(getResColor(R.color.color9F9F9F))
                        binding.ivCall.setImageResource(R.mipmap.chat_call)
                        binding.tvCall.setTextColor(getResColor(R.color.color666666))
                    } else if (Constant.loginType == "2") {
                        binding.tvPost.text = "打电话"
                    }
                } else {
                    if (Constant.loginType == "1") {
                        binding.ivPost.setImageResource(R.mipmap.chat_post)
                        binding.tvPost.setTextColor(getResColor(R.color.color666666))
                        binding.ivCall.setImageResource(R.mipmap.chat_uncall)
                        binding.tvCall.setTextColor(getResColor(R.color.color9F9F9F))
                    } else if (Constant.loginType == "2") {
                        binding.tvPost.text = "要电话"
                    }
                }
            }
        }
        //获取IM用户信息
        mViewModel.imData.observe(this) {post ->
          post?.let {  callPhone(post.data.userData.phone) }
        }
        //获取IM用户信息
        mViewModel.imPersonData.observe(this) {post ->
            post?.let { it.data?.let { it1 -> callPhone(it1.phone) } }
        }
        //求职简历详情
        mViewModel.resumeData.observe(this) {
            // Reached when a recruiter marks the candidate unsuitable without a known hID. A
            // missing history record ends the flow with a toast.
            if (it == null) {
                loading(false)
            } else {
                if(it.data.history == null){
                    loading(false)
                    showMsg("暂不可执行此操作")
                }else{
                    // The history id is cached in hID, so a later unsuitable tap skips the resume
                    // lookup and sends status 4 directly.
                    hID = it.data.history.id
                    val map: MutableMap<String, Any?> = HashMap()
                    map["id"] = hID
                    map["status"] = 4
                    mViewModel.modifyPostJobState(map.toRequestBody())
                }
            }
        }
        //执行操作
        mViewModel.anyData.observe(this){
            // Result of modifyPostJobState. On success it toasts, posts the refreshPoster event so
            // other screens can reload, and tells the candidate in chat.
            loading(false)
            if(it != null){
                showMsg("已标记为不合适")
                postEvent(Constant.refreshPoster)
                val entity = createTxtSendMessage("很遗憾，不能和你一起共事", imId)
                sendImMessage(entity)
            }

        }
        //查询是否填写用户信息
        mViewModel.userData.observe(this){
            // Result of getUserinfo started from onLocationChanged. A profile without sex sends
            // the seeker to PersonalInfoActivity; otherwise the resume is posted.
            if(it == null){
                loading(false)
            }else{
                Constant.userInfo = it.data
                if(Constant.userInfo?.user?.sex.isNullOrEmpty()){
                    loading(false)
                    showMsg("请先完善个人信息")
                    setIntent(PersonalInfoActivity::class.java)
                }else{
                    postJob()
                }
            }
        }
        //查找历史聊天消息
        val messageList = getMessageList(imId, msgId)
        // The stored history is loaded before the live listener is registered. The first call
        // passes msgId before any refresh has set it.
        chatAdapter.setNewData(messageList)
        scrollBottom(false)

        isHere = true
        //监听收到消息
        messageListener = EMMessageListener { messages ->
            runOnUiThread {
                // New messages are appended only while the screen is alive.
                if (isHere) {
                    val data  = arrayListOf<ChatEntity>()
                    // The SDK listener fires for all conversations, so only messages whose
                    // conversationId equals imId are converted and shown.
                    messages?.let { for (i in messages){ if(i.conversationId() == imId){ data.add(getMessage(i))} } }
                    chatAdapter.addData(data)
                    //没有更多消息的时候，或收到的是最后一条，直接刷新到到最后一条
                    if (!binding.recyclerView.canScrollVertically(1)) {
                        // canScrollVertically(1) is false when the list is already at its end.
                        // Only then does it jump to the newest message, so a user reading older
                        // history is not pulled down.
                        scrollBottom(true)
                    }
                    // Marks the conversation read again because new messages arrived while it was
                    // open.
                    imId.markSingleRead()
                }
            }
        }

        // Registered here and removed in onDestroy with the same reference. Without the removal
        // the SDK would keep calling into a destroyed activity.
        EMClient.getInstance().chatManager().addMessageListener(messageListener)

        runOnUiThread { imId.markSingleRead() }
        //获取职位详情
        getPostDetail()
        //表情初始化
        initFace()
        click()
    }

    override fun createViewModel(): JoberViewModel = JoberViewModel()

    /**
     * Asks whether the seeker has applied to this post. The seeker side sends its own id, and the
     * recruiter side sends the other party's uId. The post number is sent under the postId key.
     */
    private  fun  isPost(){
        val map: MutableMap<String, Any?> = HashMap()
        map["userId"] = if (Constant.loginType == "1") Constant.userId else uId
        map["postId"] = postNo
        mViewModel.isReport(map.toRequestBody(),false)
    }
    private fun getPostDetail(){
        // Without a post number there is nothing to show, so the job card is hidden and no request
        // or loading indicator starts.
        if(!postNo.isBlank()){
            loading(true)
            mViewModel.getPost(postNo)
        }else{
            binding.llJob.setViewVisible(false)
        }

    }
    /**
     * A null value only hides the card. A non-null one is kept in entity for the apply flow and
     * the avatar click.
     */
    private fun setPost(jobEntity: JobEntity?){
        binding.llJob.setViewVisible(jobEntity != null)
        jobEntity?.let {
            entity = jobEntity
            jobEntity.postrelease?.let {
                mCreateid = it.createid
                binding.tvTitle.text = it.title
                binding.tvSalary.text = getSalaryDetail(it.worklableids, it.partprice)
                if (!it.coordinate.isNullOrBlank()) {
                    // The coordinate is "lng,lat", for example "116.4,39.9" gives lat 39.9 and lng
                    // 116.4. The same order is written back in postJob. Strings with fewer than
                    // two parts are ignored.
                    if(it.coordinate.split(",").size > 1){
                        val lat = it.coordinate.split(",")[1].toDouble()
                        val lng = it.coordinate.split(",")[0].toDouble()
                        getCityByLatLng(this, lat, lng) { city -> binding.tvArea.text = city }
                    }

                }
                val mDatas: MutableList<DetailEntity>? = getBenefitList(it.worklableids)
                // Benefit tags come from the post's label ids. An empty list makes the tag row
                // INVISIBLE rather than GONE, so the card layout keeps its height.
                if (mDatas.isNullOrEmpty()) {
                    binding.chTag.visibility = View.INVISIBLE
                } else {
                    binding.chTag.visibility = View.VISIBLE
                    val adapter: TagAdapter<DetailEntity> =
                        object : TagAdapter<DetailEntity>(mDatas) {
                            override fun getView(
                                parent: FlowLayout,
                                position: Int,
                                s: DetailEntity
                            ): View {
                                val view = LayoutInflater.from(this@ChatActivity).inflate(
                                    R.layout.item_tag4,
                                    binding.chTag,
                                    false
                                )
                                view.findViewById<AppCompatTextView>(R.id.tv_tag).setText(s.name)
                                return view
                            }
                        }
                    binding.chTag.adapter = adapter
                    gsonToString(entity)
                    binding.llJob.setOnClickListener {
                        entity?.postrelease?.let {
                            val bundle = Bundle()
                            bundle.putString(Constant.POSTNO,it.no)
                            bundle.putInt(Constant.TYPE,1)
                            setIntent(PostInfoActivity::class.java, bundle)
                        }
                    }
                }
            }

        }
    }

    private fun click() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivMore.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(Constant.TYPE,1)
            setIntent(ReportActivity::class.java,bundle) }
        binding.chatFace.setOnClickListener { faceClick() }
        // Returning false lets the touch continue to the view, so the field still gets its cursor
        // and the list still scrolls. The side effect only toggles the keyboard and the emoji
        // panel.
        binding.chatContent.setOnTouchListener { v: View?, event: MotionEvent? ->
            showSoftInput()
            false
        }
        binding.recyclerView.setOnTouchListener{v: View?, event: MotionEvent? ->
            hideFace()
            hideSoftInput()
            false
        }
        // The popup hands back the entered WeChat id, which is sent as a chat line.
        binding.llWx.addClick { showPopupCenter(this, WxChangePopup(this){
            val entity = createTxtSendMessage("我的微信号是:$it,可以加我微信详聊",imId)
            sendImMessage(entity)
        })}
        // Blank or whitespace-only input is rejected with a toast. The field is cleared only after
        // the message is handed to sendImMessage.
        binding.chatSend.setOnClickListener {
            if(binding.chatContent.text.toString().isBlank()){
                showMsg("内容不能为空")
                return@setOnClickListener
            }
            val entity = createTxtSendMessage(binding.chatContent.text.toString(),imId)
            sendImMessage(entity)
            binding.chatContent.setText("")
        }
        // Meaning depends on role and mIsPost. A seeker who has applied asks for the company's IM
        // user, and one who has not gets a toast. A recruiter marks the candidate unsuitable
        // (status 4, via the resume lookup when hID is empty or the literal "null") or, before any
        // application, just sends a regret line.
        binding.llCall.setOnClickListener {
            if(mIsPost){
                if(Constant.loginType == "1"){
                    mViewModel.getHxUsername(mCreateid,createType.toString(),postNo)
                }else{
                    loading(true)
                    if(hID.isEmpty() || hID == "null") {
                        mViewModel.getResumeDetail(uId,postNo)
                    } else {
                        val map: MutableMap<String, Any?> = HashMap()
                        map["id"] = hID
                        map["status"] = 4
                        mViewModel.modifyPostJobState(map.toRequestBody())
                    }
                }
            }else{
                if (Constant.loginType == "1"){
                    showMsg("投递后才能拨打企业电话")
                }else{
                    val entity = createTxtSendMessage("很遗憾，不能和你一起共事", imId)
                    sendImMessage(entity)
                }
            }
        }
        // A recruiter with an application asks for the candidate's phone (imPersonData then calls
        // it), and otherwise sends a chat asking for contact details. A seeker who has not applied
        // needs the post entity; the flow then asks for location and continues in
        // onLocationChanged.
        binding.llPost.setOnClickListener {
            if (mIsPost) {
                if (Constant.loginType != "1") {
                    mViewModel.getImUser(uId)
                }
            } else {
                if (Constant.loginType == "1") {
                    if(entity == null){
                        showMsg("未获取到职位信息，不可投递简历")
                    }else{
                        loading(true)
                        initMapLocation(2){}
                    }
                } else {
                    val entity =
                        createTxtSendMessage("您好，看了您的简历，想要您的联系方式", imId)
                    sendImMessage(entity)
                }
            }
        }
    }

    /**
     * Builds the resume submission from the seeker's ids, the city code, the post's industry
     * labels, the company and the profile's age and sex. Fields whose source is null are simply
     * absent from the body.
     */
    private fun postJob(){
        val userInfo = Constant.userInfo
        val map: MutableMap<String, Any?> = HashMap()

        map["userid"] = Constant.userId
        map["adcode"] = Constant.cityCode
        entity?.postrelease?.let {
            map["postId"] = it.no
            map["hangyeName"] =  getLabelDes(it.worklableids,1)
            map["hangyetype"] = getLabelDes(it.worklableids,5)
        }
        entity?.company?.let {
            map["companyId"] = it.id
            map["companyName"] = it.companyName
            map["companyAdcode"] = it.adcode
        }
        userInfo?.user?.let {
            map["age"] = BirthdayToAgeUtils.BirthdayToAge(it.birthday)
            map["sex"] = it.sex
        }
        // Both values must be non-zero, so a position on the equator or the prime meridian is also
        // left out.
        if(mLat != 0.0 && mLng != 0.0 ){
            map["coordinate"] = "$mLng,$mLat"
        }
        // Any code other than -1 counts as success. It sets mIsPost, applies the same
        // applied-state icons as the checkData observer and sends a confirmation line. On failure
        // only loading ends.
        mViewModel.postResume(map.toRequestBody(),false){
            loading(false)
            if (it.code != -1) {
                showMsg("投递成功")
                mIsPost = true
                binding.ivPost.setImageResource(R.mipmap.chat_unpost)
                binding.tvPost.setTextColor(getResColor(R.color.color9F9F9F))
                binding.ivCall.setImageResource(R.mipmap.chat_call)
                binding.tvCall.setTextColor(getResColor(R.color.color666666))
                val entity = createTxtSendMessage("简历已送达，合适的话随时联系我", imId)
                sendImMessage(entity)
            }}
    }

    /**
     * Starts the send with the post and party context as extras, then immediately shows the
     * message as SENDING at the bottom. The callbacks later flip the status to success or failure
     * and redraw that row via updateMessageInfo.
     */
    fun sendImMessage(entity: ChatEntity) {
        entity.sendMessage(object : EMCallBack {
            override fun onSuccess() {
                runOnUiThread {
                    log("onSuccess")
                    entity.status = entity.MSG_STATUS_SEND_SUCCESS
                    updateMessageInfo(entity)
                }
            }

            override fun onError(code: Int, error: String?) {
                runOnUiThread {
                    log("$code-$error")
                    entity.status = entity.MSG_STATUS_SEND_FAIL
                    updateMessageInfo(entity)
                }
            }

            override fun onProgress(progress: Int, status: String?) {
                super.onProgress(progress, status)
            }
        },postId,postName,postNo,companyName,uId, hID,createType)
        // The status and msgId are set right after sendMessage returns. updateMessageInfo matches
        // rows by this msgId, so it must equal the SDK message's id.
        entity.status = entity.MSG_STATUS_SENDING
        entity.msgId = entity.message!!.msgId
        chatAdapter.addData(entity)
        this.scrollBottom(false)
    }

    /**
     * 更新消息的状态
     */
    fun updateMessageInfo(message: ChatEntity): Boolean {
        // Linear search by msgId, returning false when the message is not in the list. The adapter
        // position used is the data index plus one, so adapter rows are treated as shifted by one
        // from the data list.
        val size = chatAdapter.data.size
        for (i in 0 until size) {
            if (chatAdapter.data[i].msgId == message.msgId) {
                chatAdapter.notifyItemChanged(i + 1)
                return true
            }
        }
        return false
    }

    /**
     * Face按钮点击
     */
    private fun faceClick() {
        // Toggles between the emoji panel and the keyboard so the two are never requested open
        // together.
        if (isFaceShowing) {
            hideFace()
            showSoftInput()
        } else {
            hideSoftInput()
            showFace()
        }
    }

    private fun showFace() {
        if (binding.chatSend.visibility != View.VISIBLE) binding.chatSend.visibility = View.VISIBLE
        binding.chatFace.setImageResource(R.mipmap.chat_keybaord)
        binding.chatContent.requestFocus()
        binding.faceContainer.visibility = View.VISIBLE
        scrollBottom(true)
    }

    private fun hideFace() {
        binding.chatFace.setImageResource(R.mipmap.chat_face)
        binding.faceContainer.visibility = View.GONE
    }

    /**
     * Counts the panel as showing unless it is GONE, so INVISIBLE also counts as showing.
     */
    private val isFaceShowing: Boolean
        get() = (binding.faceContainer != null
                && binding.faceContainer.visibility != View.GONE)

    /**
     * Hides the emoji panel first. It returns false without showing the keyboard when the input
     * service was not obtained.
     */
    private fun showSoftInput(): Boolean {
        hideFace()
        binding.chatContent.requestFocus()
        if (imm != null && binding.chatContent != null) {
            // Scrolls to the bottom 100 ms later rather than right away, from a posted runnable on
            // the input field.
            imm!!.showSoftInput(binding.chatContent, 0)
            // 滑动到底部
            binding.chatContent.postDelayed({ scrollBottom(true) }, 100)
            return true
        }
        return false
    }

    /**
     * Clears focus even when imm is null. Only the keyboard dismissal depends on the service.
     */
    private fun hideSoftInput(): Boolean {
        binding.chatContent.clearFocus()
        if (imm != null && binding.chatContent != null) {
            imm!!.hideSoftInputFromWindow(binding.chatContent.windowToken, 0)
            return true
        }
        return false
    }

    /**
     * 滑动到底部
     */
    private fun scrollBottom(isScroll: Boolean) {
        // The true branch jumps straight to the last item. The false branch smooth-scrolls to
        // itemCount, one past the last data index.
        if (isScroll) binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
        else binding.recyclerView.smoothScrollToPosition(chatAdapter.itemCount)
    }

    /**
     * Splits the emoji list into pages of 21 cells, each ending with a delete key. Each page gets
     * a ByRecyclerView with 7 passed to initRecycler, and the pages go into a ViewPager with a dot
     * indicator.
     */
    private fun initFace() {
        emojiList.addAll(FaceManager.getEmojiList())
        val emoji = Emoji()
        emoji.filter = "删除"
        emoji.icon = BitmapFactory.decodeResource(resources, R.mipmap.face_delete);
        // Delete keys go in at index i*21-1 for every page but the last and at the end of the
        // last. With 45 emojis: group is 3, keys land at 20, 41 and 47, giving 48 items.
        val group = ceil(emojiList.size * 1.0 / 21.toDouble()).toInt() // 计算表情页数
        for (i in 1..group) {
            if(i == group){
                emojiList.add(emojiList.size,emoji)
            }else{
                emojiList.add(i * 21 - 1,emoji)
            }
        }
        // The page count is recomputed after the delete keys are inserted. For 48 items it is
        // still 3, with 21, 21 and 6 cells.
        val emotionPager = ceil(emojiList.size * 1.0 / 21.toDouble()).toInt()
        val viewPages: MutableList<View> = ArrayList()
        for (i in 0 until emotionPager) {
            val rv = LayoutInflater.from(this)
                .inflate(R.layout.view_chat_face, binding.chatFacePager, false) as ByRecyclerView
            rv.initRecycler(R.color.transparent, 7, 0f, 30f, true)
            // The last page takes whatever remains, and every other page takes exactly 21 items
            // from its offset.
            val emojiAdapter: EmojiAdapter = if (i == emotionPager - 1)
                EmojiAdapter(emojiList.subList(i * 21, emojiList.size))
            else
                EmojiAdapter(emojiList.subList(i * 21, 21 * (i + 1)))
            rv.adapter = emojiAdapter
            rv.setOnItemClickListener { view, position ->
                val emoji1 = emojiAdapter.data[position]
                // Edits happen at the cursor's selectionStart. The delete key does nothing when
                // the cursor is at position 0.
                val index = binding.chatContent.selectionStart
                val editText = binding.chatContent.text
                if (emoji1.filter == "删除") {
                    if (index <= 0) {
                        return@setOnItemClickListener
                    }
                    val last = index - 1
                    // If the character before the cursor is ']', the scan walks back to the
                    // nearest '['. For "ab[x]" with the cursor at 5, it finds '[' at 2 and removes
                    // 2..5 when FaceManager accepts "[x]". The scan stops at the first '[' found,
                    // and otherwise just one character is deleted.
                    if (editText!![last] == ']') {
                        // 向前查找表情的起始 '['
                        for (start in index - 2 downTo 0) {
                            if (editText[start] == '[') {
                                if (FaceManager.isFaceChar(editText.subSequence(start, index).toString())) {
                                    editText.delete(start, index)
                                    return@setOnItemClickListener
                                }
                                break
                            }
                        }
                    }
                    editText.delete(last, index)
                } else {
                    // Inserts the emoji's code text at the cursor. The whole field is then passed
                    // back to FaceManager.handlerEmojiText.
                    editText!!.insert(index, emoji1.filter)
                    FaceManager.handlerEmojiText(binding.chatContent, editText.toString(), true)
                }
            }
            viewPages.add(rv)
            // 表情嵌套适配器
            val faceVPAdapter = FaceVPAdapter(viewPages)
            binding.chatFacePager.adapter = faceVPAdapter
            binding.chatFacePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                var oldPosition = 0
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Moves the indicator from the last selected page to the new one. oldPosition
                // keeps the previous page between callbacks.
                override fun onPageSelected(position: Int) {
                    binding.chatFaceIndicator.playBy(oldPosition, position)
                    oldPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        // The indicator is sized once with the final page count, after all pages exist.
        binding.chatFaceIndicator.init(emotionPager)
    }

    /**
     * Continues the seeker's apply flow after the location request from the post button. A failed
     * fix still goes on, just without a coordinate. If no profile is cached, getUserinfo is called
     * and the userData observer decides the next step.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        super.onLocationChanged(location)
        if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                mLat = location.latitude
                mLng = location.longitude
        }

        if(Constant.userInfo == null){
            mViewModel.getUserinfo(false)
        }else{
            Constant.userInfo?.let { constantUserInfo ->
                if(constantUserInfo.user?.sex.isNullOrEmpty()){
                    loading(false)
                    showMsg("请先完善个人信息")
                    setIntent(PersonalInfoActivity::class.java)
                }else{
                    postJob()
                }
            }
        }
    }

    /**
     * Clears isHere and unregisters the SDK listener with the same reference added in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        isHere = false
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
    }
}
