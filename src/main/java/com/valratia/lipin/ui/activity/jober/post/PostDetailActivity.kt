/*
 * Shows one job post and the actions on it, for either a job seeker (loginType "1") or a poster.
 * initData parses the intent JSON into a video or job entity, fills the screen through setData and
 * wires the observers and click handlers. Each network action first sets mFlag, then fetches
 * location, then sends a request with an optional "lng,lat" coordinate. The shared anyData
 * observer reads mFlag to decide which reply it is handling. The scan reply leads to checkPost,
 * then to the collect and sign-up state, then to getHxUsername, whose imData reply fills the
 * poster header or opens chat or the dialer.
 */
package com.valratia.lipin.ui.activity.jober.post

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.amap.api.location.AMapLocation
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.databinding.ActivityPostDetailBinding
import com.valratia.lipin.ui.activity.boss.release.ReleaseJobActivity
import com.valratia.lipin.ui.activity.chat.ChatActivity
import com.valratia.lipin.ui.activity.common.ReportActivity
import com.valratia.lipin.ui.activity.enterprise.CompanyInfo2Activity
import com.valratia.lipin.ui.activity.enterprise.CompanyLocationActivity
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.ui.popup.SharePopup
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.getBenefitList
import com.valratia.lipin.utils.getCityByLatLng
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getMDTime
import com.valratia.lipin.utils.getNameDes
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.getIntentBoolean
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.callPhone
import com.valratia.lipin.utils.initWx
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loadSexImg
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.shareProgram
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.utils.setViewVisible
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.tip
import com.tencent.mm.opensdk.openapi.IWXAPI

class PostDetailActivity : BaseMvvmTitleActivity<ActivityPostDetailBinding, JoberViewModel>() {
    /**
     * Parsed job wrapper, set only when type is neither 2 nor 3; postJob, the chat bundle and
     * upPost read it, so on the video path they see null.
     */
    var entity: JobEntity? = null
    /**
     * Raw intent JSON, kept so the navigation and modify screens get the same payload this screen
     * parsed.
     */
    private var json = ""
    var mShareBitmap: Bitmap? = null
    /**
     * Intent type: 2 and 3 parse a VideoEntity, 0 reads JobEntity.job, and any other value reads
     * JobEntity.postrelease. Type 3 also hides the poster action bar.
     */
    private var type = 0
    /**
     * Post number from the shown JobInfoEntity; used as the post id in every request and chat
     * bundle.
     */
    private var postNo = ""

    //1浏览扫描；2岗位报名；3点击收藏；4上架; 5,分享
    var mFlag = 1
    /**
     * Label id string of the post; getLabelDes reads fields from it by index (1 name, 2
     * experience, 3 and 4 age bounds, 5 type id).
     */
    private var lableids = ""
    /**
     * When true, the message and chat buttons just close the screen, and the poster's state button
     * stays hidden.
     */
    private var isDetail = false
    /**
     * Routes the next imData reply when isSeeDetail is false: true dials the poster's phone, false
     * opens chat.
     */
    private var isDiaPhone = false
    /**
     * Starts true, so the first imData reply fills the poster header; the contact handlers set it
     * to false and nothing sets it back.
     */
    private var isSeeDetail = true
    private var mCompanyName = ""
    private var iwxapi: IWXAPI? = null
    /**
     * Mirrors the server's collect flag; each successful collect reply flips it and swaps the
     * right icon.
     */
    private var isCollected = false
    private var entityInfo: JobInfoEntity? = null
    /**
     * Last fix from onLocationChanged. Both 0.0 means no fix, and requests then leave out
     * "coordinate".
     */
    private var mLat = 0.0
    private var mLng = 0.0
    private var mVideoType = 0
    private var mVideoEntity: VideoEntity? = null
    private var mCompanyEntity: CompanyEntity? = null
    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    override fun getTViewBinding(): ActivityPostDetailBinding {
        return ActivityPostDetailBinding.inflate(layoutInflater)
    }

    /**
     * Runs once at setup. The observers must be registered here, before any reply arrives, because
     * setData already starts a request while parsing.
     */
    override fun initData() {
        setTvTitle("职位详情")
        iwxapi = initWx(this)
        type = getIntentInt(Constant.TYPE)
        json = getIntentStr(Constant.JSON)
        isDetail = getIntentBoolean(Constant.ISDETAIL)
        mBinding.llVideo.visibility = View.GONE
        // Video payloads carry the post plus up to three company fields. Each non-null one
        // overwrites mCompanyEntity, so company wins over companyArea, which wins over
        // lipinCompany.
        if (type == 2 || type == 3) {
            mVideoEntity = gsonToBean(json, VideoEntity::class.java)
            mVideoEntity?.let { videoEntity ->
                setData(videoEntity.post)
                videoEntity.video?.let {
                    mVideoType = it.createtype
                }
                videoEntity.lipinCompany?.let {
                    mCompanyEntity = it
                }
                videoEntity.companyArea?.let {
                    mCompanyEntity = it
                }
                videoEntity.company?.let {
                    mCompanyEntity = it
                }
                mCompanyEntity?.let { company ->
                    mCompanyName = company.companyName
                    loadImg(company.image2, mBinding.ivCompany)
                    mBinding.tvCompany.setText(company.companyName)
                    mBinding.tvNum.setText(company.companyNumName)
                    // The avatar and the company row open the same company screen. The createtype
                    // sent comes from the post, not the company.
                    mBinding.ivAvatar.setOnClickListener {
                        setIntent(
                            CompanyInfo2Activity::class.java,
                            Bundle().apply {
                                putString(Constant.JSON, gsonToString(company))
                                putInt(Constant.TYPE, videoEntity.post.createtype)
                            })
                    }
                    mBinding.llCompany.setOnClickListener {
                        setIntent(
                            CompanyInfo2Activity::class.java,
                            Bundle().apply {
                                putString(Constant.JSON, gsonToString(company))
                                putInt(Constant.TYPE, videoEntity.post.createtype)
                            })
                    }
                }
            }
        } else {
            // For job payloads the company comes only from JobEntity.company, and createType stays
            // 0 if the chosen post object is null.
            entity = gsonToBean(json, JobEntity::class.java)
            entity?.let { it ->
                var createType = 0
                if (type == 0) {
                    it.job?.let {
                        createType = it.createtype
                    }
                    setData(it.job)
                } else {
                    it.postrelease?.let {
                        createType = it.createtype
                    }
                    setData(it.postrelease)
                }
                it.company?.let { company ->
                    mCompanyName = company.companyName
                    loadImg(company.image2, mBinding.ivCompany)
                    mBinding.tvCompany.setText(company.companyName)
                    mBinding.tvNum.setText(company.companyNumName)
                    mBinding.ivAvatar.setOnClickListener {
                        setIntent(
                            CompanyInfo2Activity::class.java,
                            Bundle().apply {
                                putString(Constant.JSON, gsonToString(company))
                                putInt(Constant.TYPE, createType)
                            })
                    }
                    mBinding.llCompany.setOnClickListener {
                        setIntent(
                            CompanyInfo2Activity::class.java,
                            Bundle().apply {
                                putString(Constant.JSON, gsonToString(company))
                                putInt(Constant.TYPE, createType)
                            })
                    }
                }
            }
        }
        // Static warning text; the false flag passed to setContent differs from the remark call in
        // setData, which passes true.
        mBinding.tvTip.setContent(
            "1.扣押您的身份证件或者其他证件;\n" +
                    "2.要求您提供担保人、担保金或者以其他名义向您收取财物(如培训费、 体检费、资料费、 置装费、 押金等);\n" +
                    "3.强迫您入股或者向您集资;\n" +
                    "4.以招聘名义牟取不正当利益;\n" +
                    "5.发布虚假招聘广告信息;\n" +
                    "6.其他损害您的合法权益的行为。", false
        )
        // Job seekers get the seeker bar and the collect, report and share buttons; other logins
        // get the poster bar unless type is 3.
        if (Constant.loginType == "1") {
            mBinding.pdLlJober.visibility = View.VISIBLE
            setIvRightListener {
                // mFlag is set before the location request so the later reply and
                // onLocationChanged both route to collect.
                mFlag = 3
                loading(true)
                initMapLocation(2) {
                    collect()
                }
            }
            setIvRight2Listener(R.mipmap.report_icon1) {
                setIntent(ReportActivity::class.java)
            }
            setIvRight3Listener(R.mipmap.share_icon) {
                // SharePopup hands back the bitmap to share; it is stored before the request so
                // the flag 5 branch of anyData can send it to WeChat.
                showPopupBottom(this, SharePopup(this, entityInfo) {
                    mShareBitmap = it
                    mFlag = 5
                    loading(true)
                    initMapLocation(2) {
                        share()
                    }
                })
            }

        } else {
            if (type != 3) {
                mBinding.pdLlBoss.visibility = View.VISIBLE
                // The state button that lists the post is shown only when not opened in detail
                // mode.
                mBinding.tvState.setViewVisible(!isDetail)
            }
        }
        // One LiveData serves five requests, so the reply is routed by mFlag at the time it
        // arrives, not by which request produced it.
        mViewModel.anyData.observe(this) {
            if (mFlag == 1) {
                // Scan reply: the next step asks the server whether this user already collected or
                // applied to the post.
                checkPost()
            } else if (mFlag == 2) {
                loading(false)
                it?.let {
                    showMsg(it.message)
                    // refreshJob also reaches onMessageEvent here, which sets the same applied
                    // state again for job seekers.
                    postEvent(Constant.refreshJob)
                    mBinding.tvPost.text = "已报名"
                    mBinding.tvPost.setBackgroundResource(R.drawable.shape_e5e5e5_40)
                    mBinding.tvPost.isEnabled = false
                }
            } else if (mFlag == 3) {
                loading(false)
                it?.let {
                    showMsg(it.message)
                    postEvent(Constant.refreshColllect)
                    // The state is flipped locally rather than read back, so it relies on the
                    // server accepting each toggle.
                    isCollected = !isCollected
                    binding.ivRight.setImageResource(if (isCollected) R.mipmap.collect_icon2 else R.mipmap.collect_icon1)
                }
            } else if (mFlag == 4) {
                it?.let {
                    showMsg(it.message)
                    postEvent(Constant.refreshJob)
                    // After a successful listing the screen posts refreshJob and closes. No
                    // loading(false) is called here because the screen is finishing.
                    finish()
                }
            } else if (mFlag == 5) {
                loading(false)
                entityInfo?.let {
                    // The mini program path carries the post number, e.g. no "A1" gives
                    // "/pages2/jobDetail/jobDetail?jobno=A1".
                    val path = "/pages2/jobDetail/jobDetail?jobno=${it.no}"
                    shareProgram(iwxapi!!, it.title, path, mShareBitmap!!)
                }
            }
        }
        // The report flag sets the sign-up button. Its "立即报名" text is also what tvPhone checks
        // before allowing a call.
        mViewModel.checkData.observe(this) {
            it?.data?.let { data ->
                isCollected = data.collect
                binding.ivRight.setImageResource(if (isCollected) R.mipmap.collect_icon2 else R.mipmap.collect_icon1)
                if (data.report) {
                    mBinding.tvPost.text = "已报名"
                    mBinding.tvPost.setBackgroundResource(R.drawable.shape_e5e5e5_40)
                    mBinding.tvPost.isEnabled = false
                } else {
                    mBinding.tvPost.text = "立即报名"
                    mBinding.tvPost.setBackgroundResource(R.drawable.shape_btn)
                }
            }
            // Chained after the status check so the poster header is filled only once collect and
            // sign-up state are known.
            mViewModel.getHxUsername(
                entityInfo!!.createid,
                entityInfo!!.createtype.toString(),
                postNo
            )
        }
        // Handles poster lookups. With isSeeDetail true it fills the header; otherwise it dials or
        // opens chat depending on isDiaPhone.
        mViewModel.imData.observe(this) {
            loading(false)
            it?.data?.let { data ->
                data.userData?.let { user ->
                    if (isSeeDetail) {
                        mBinding.tvName.text = getNameDes(user.name, user.sex)
                        loadSexImg(user.imagehead, mBinding.ivAvatar, user.sex)
                        mBinding.tvPosition.text = mCompanyName
                    } else {
                        if (isDiaPhone) {
                            callPhone(user.phone)
                        } else {
                            val typeId = getLabelDes(lableids, 5)
                            val typeName = getLabelDes(lableids, 1)
                            val bundle = Bundle().apply {
                                // The chat id field depends on the poster type: createtype 1 uses
                                // hxid, 4 uses imrecruitment, and any other value uses imusername.
                                putString(
                                    Constant.IMID,
                                    if (entityInfo!!.createtype == 1) user.hxid else if (entityInfo!!.createtype == 4) user.imrecruitment else user.imusername
                                )
                                putString(Constant.POSTNO, postNo)
                                putString(Constant.POSTID, typeId)
                                putString(Constant.POSTNAME, typeName)
                                putString(Constant.JSON, gsonToString(entity))
                                putString(Constant.COMPANYNAME, entityInfo!!.companyname)
                                putString(Constant.UID, Constant.userId)
                                putInt(Constant.TYPE, entityInfo!!.createtype)
                            }
                            setIntent(ChatActivity::class.java, bundle)
                        }
                    }
                }
                data.userInfo?.let { userInfo ->
                    if (isSeeDetail) {
                        mBinding.tvName.text = getNameDes(userInfo.name, userInfo.sex)
                        loadSexImg(userInfo.imagehead, mBinding.ivAvatar, userInfo.sex)
                        mBinding.tvPosition.text = mCompanyName
                    }
                }
            }
        }
        click()
    }

    /**
     * Null input does nothing. Otherwise it stores the post and starts the first request: job
     * seekers fetch location then scanPost, and others go straight to getHxUsername.
     */
    private fun setData(it: JobInfoEntity?) {
        it?.let {
            entityInfo = it
            postNo = it.no
            loading(true)
            if (Constant.loginType == "1") {
                initMapLocation(2) {
                    scanPost(entityInfo)
                }
            } else {
                mViewModel.getHxUsername(
                    entityInfo!!.createid,
                    entityInfo!!.createtype.toString(),
                    postNo
                )
            }
            lableids = it.worklableids
            mBinding.pdTitle.text = it.title
            val coordinate = it.coordinate
            // Coordinates are stored as "lng,lat", so list[1] is passed as latitude. For example
            // "116.4,39.9" becomes lat 39.9, lng 116.4. A value without a comma is skipped.
            if (coordinate != null && !coordinate.isNullOrBlank()) {
                val list = coordinate.split(",")
                if (list.size > 1) {
                    getCityByLatLng(this, list[1].toDouble(), list[0].toDouble()) {
                        mBinding.tvArea.text = it
                    }
                }
            }
            mBinding.tvExperience.text = getLabelDes(it.worklableids, 2)
            // With no head count, the count text and the divider before it are both hidden.
            if (it.peoplenum == null || it.peoplenum.isNullOrBlank()) {
                mBinding.vLine.visibility = View.GONE
                mBinding.tvEdu.visibility = View.GONE
            } else {
                mBinding.tvEdu.setText("招" + it.peoplenum + "人")
            }
            mBinding.tvSalery.text = getSalaryDetail(it.worklableids, it.partprice)
            mBinding.tvUpdate.text = getMDTime(it.createtime, it.updatetime) + "更新"
            val benefitList = getBenefitList(it.worklableids)
            // Benefits come from the label ids; with none, the whole benefit row is hidden.
            if (benefitList == null || benefitList.isEmpty()) {
                mBinding.llBenefit.visibility = View.GONE
            } else {
                mBinding.llBenefit.visibility = View.VISIBLE
                val adapter = object : TagAdapter<DetailEntity>(benefitList) {
                    override fun getView(parent: FlowLayout?, position: Int, s: DetailEntity): View {
                        val view =
                            LayoutInflater.from(this@PostDetailActivity)
                                .inflate(R.layout.item_tag8, mBinding.flTag, false)
                        view.findViewById<AppCompatTextView>(R.id.tv_tag).text = s.name
                        return view
                    }
                }
                mBinding.flTag.setAdapter(adapter)
            }
            // An empty remark leaves the intro view at whatever visibility the layout gives it.
            if (!it.remark.isNullOrEmpty()) {
                mBinding.tvIntroduce.setContent(it.remark, true)
                mBinding.tvIntroduce.visibility = View.VISIBLE
            }
            val minAge = getLabelDes(it.worklableids, 3)
            val maxAge = getLabelDes(it.worklableids, 4)
            // Both bounds are needed; e.g. "18" and "35" give "年龄18 - 35岁", while a missing bound
            // hides the row.
            if (minAge.isNotEmpty() && maxAge.isNotEmpty()) {
                mBinding.tvAge.text = "年龄" + minAge + " - " + maxAge + "岁"
                mBinding.tvAge.visibility = View.VISIBLE
            } else {
                mBinding.tvAge.visibility = View.GONE
            }
            mBinding.tvAddress.text = it.workaddress
            // Passes the original JSON and type so the location screen can parse the same payload
            // itself.
            mBinding.llNav.setOnClickListener {
                setIntent(CompanyLocationActivity::class.java, Bundle().apply {
                    putString(Constant.JSON, json)
                    putInt(Constant.TYPE, type)
                })
            }
        }
    }

    private fun click() {
        // Sign-up follows the same pattern: flag, then location, then postJob, with the reply
        // landing in the flag 2 branch.
        mBinding.tvPost.setOnClickListener {
            loading(true)
            mFlag = 2
            initMapLocation(2) {
                postJob()
            }
        }
        // The message icon and chat row behave the same: in detail mode they close the screen;
        // otherwise they look up the poster for chat.
        mBinding.ivMsg.setOnClickListener {
            if (isDetail) {
                finish()
            } else {
                loading(true)
                isSeeDetail = false
                isDiaPhone = false
                mViewModel.getHxUsername(
                    entityInfo!!.createid,
                    entityInfo!!.createtype.toString(),
                    postNo
                )
            }
        }
        mBinding.llChat.setOnClickListener {
            if (isDetail) {
                finish()
            } else {
                loading(true)
                isSeeDetail = false
                isDiaPhone = false
                mViewModel.getHxUsername(
                    entityInfo!!.createid,
                    entityInfo!!.createtype.toString(),
                    postNo
                )
            }
        }
        mBinding.tvPhone.setOnClickListener {
            // Calling is refused until the button no longer shows the not-applied text set by the
            // checkData observer.
            if (mBinding.tvPost.text.toString() == "立即报名") {
                showMsg("投递后才能拨打企业电话")
                return@setOnClickListener
            }
            loading(true)
            isSeeDetail = false
            isDiaPhone = true
            mViewModel.getHxUsername(
                entityInfo!!.createid,
                entityInfo!!.createtype.toString(),
                postNo
            )
        }
        mBinding.tvModify.setOnClickListener {
            // TYPE 1 is sent to the release screen along with the unchanged JSON.
            setIntent(ReleaseJobActivity::class.java, Bundle().apply {
                putString(Constant.JSON, json)
                putInt(Constant.TYPE, 1)
            })
        }
        mBinding.tvState.setOnClickListener {
            tip(this, "确定上架该职位吗？") { upPost(entity) }
        }
    }

    /**
     * Scan record for the current user; the post fields are added only when entity is non-null.
     */
    private fun scanPost(entity: JobInfoEntity?) {
        val map = HashMap<String, Any>()
        map["userid"] = Constant.userId
        entity?.let {
            map["postid"] = it.no
            map["createid"] = it.createid
            map["createtype"] = it.createtype
            map["hangyetype"] = getLabelDes(it.worklableids, 5)
        }
        if (mLat != 0.0 && mLng != 0.0) {
            // Sent in the same "lng,lat" order the post coordinates use.
            map["coordinate"] = mLng.toString() + "," + mLat
        }
        mViewModel.scanPost(map.toRequestBody())
    }

    /**
     * Its reply goes to checkData, not anyData, so mFlag does not route it.
     */
    private fun checkPost() {
        val map = HashMap<String, Any>()
        map["userId"] = Constant.userId
        map["postId"] = postNo
        mViewModel.isReport(map.toRequestBody(), false)
    }
    /**
     * Builds the sign-up request from the post labels, the company of the JobEntity and the user's
     * age and sex. Each group is added only when its source is non-null.
     */
    fun postJob() {
        val map = HashMap<String, Any>()
        map["userid"] = Constant.userId
        map["adcode"] = Constant.cityCode
        map["postId"] = postNo
        map["hangyeName"] = getLabelDes(lableids, 1)
        map["hangyetype"] = getLabelDes(lableids, 5)
        entity?.company?.let {
            map["companyId"] = it.id
            map["companyName"] = it.companyName
            map["companyAdcode"] = it.adcode
        }
        Constant.userInfo?.user?.let {
            // Age is worked out from the stored birthday string and sent as text.
            val age = BirthdayToAgeUtils.BirthdayToAge(it.birthday)
            map["age"] = age.toString()
            map["sex"] = it.sex
        }
        if (mLat != 0.0 && mLng != 0.0) {
            map["coordinate"] = mLng.toString() + "," + mLat
        }
        mViewModel.postResume(map.toRequestBody(), false)
    }

    /**
     * Reads entityInfo with !!, so it must run after setData has stored a post.
     */
    fun collect() {
        val map = HashMap<String, Any>()
        map["userid"] = Constant.userId
        map["postid"] = postNo
        map["createid"] = entityInfo!!.createid
        map["createtype"] = entityInfo!!.createtype
        map["hangyetype"] = getLabelDes(lableids, 5)
        if (mLat != 0.0 && mLng != 0.0) {
            map["coordinate"] = mLng.toString() + "," + mLat
        }
        mViewModel.postCollect(map.toRequestBody())
    }

    /**
     * The share request only records the share; the WeChat share itself runs in the flag 5 branch
     * of anyData after the reply.
     */
    fun share() {
        val map = HashMap<String, Any>()
        map["postid"] = postNo
        map["hangyetype"] = getLabelDes(lableids, 5)
        if (mLat != 0.0 && mLng != 0.0) {
            map["coordinate"] = mLng.toString() + "," + mLat
        }
        mViewModel.sharePost(map.toRequestBody())
    }

    /**
     * Sets mFlag to 4 so the anyData reply shows the message, broadcasts refreshJob and finishes.
     */
    fun upPost(entity: JobEntity?) {
        mFlag = 4
        val map = HashMap<String, Any>()
        map["type"] = "1"
        // The nested maps are added only when postrelease exists; otherwise the request carries
        // just type "1".
        entity?.postrelease?.let {
            val publishAdminUp = HashMap<String, Any>()
            publishAdminUp["id"] = it.id
            publishAdminUp["no"] = it.no
            publishAdminUp["title"] = it.title
            publishAdminUp["companyid"] = it.companyid
            publishAdminUp["companyname"] = it.companyname
            publishAdminUp["adcode"] = it.adcode
            publishAdminUp["workaddress"] = it.workaddress
            publishAdminUp["coordinate"] = it.coordinate
            publishAdminUp["remark"] = it.remark
            publishAdminUp["worklableids"] = it.worklableids
            publishAdminUp["createname"] = it.createname
            publishAdminUp["createtype"] = it.createtype
            publishAdminUp["postarea"] = it.postarea
            publishAdminUp["period"] = it.period
            publishAdminUp["createid"] = it.createid
            map["publishAdminUp"] = publishAdminUp
            // An empty publishAdmin map is sent alongside the copy of the post fields.
            map["publishAdmin"] = HashMap<String, Any>()
        }
        mViewModel.modifyJobState(map.toRequestBody())
    }

    /**
     * Any refreshJob event marks the post as applied for job seekers, including the one this
     * screen posts after its own sign-up.
     */
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event.message == Constant.refreshJob
            && Constant.loginType == "1"
        ) {
            mBinding.tvPost.text = "已报名"
            mBinding.tvPost.setBackgroundResource(R.drawable.shape_e5e5e5_40)
            mBinding.tvPost.isEnabled = false
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        super.onLocationChanged(amapLocation)
        // Position is updated only on a successful fix; on failure the previous values, or 0.0,
        // stay in place.
        if (amapLocation != null) {
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                mLat = amapLocation.latitude
                mLng = amapLocation.longitude
            }
        }
        // Resends the request for the current flag with the new position; flag 4 has no branch
        // here.
        if (mFlag == 1) {
            scanPost(entityInfo)
        } else if (mFlag == 2) {
            postJob()
        } else if (mFlag == 3) {
            collect()
        } else if (mFlag == 5) {
            share()
        }
    }
}
