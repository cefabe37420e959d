/*
 * Shows the detail screen for the job post whose number arrives in the intent, and lets the user
 * register for it, collect it, share it, call the poster or chat with them. initView wires the two
 * tag lists, the image/video banner and four LiveData observers, then asks for the post; a
 * non-null jobDetailData result goes through setData, which fills the views and rebuilds the
 * banner lists. Each user action sets mFlag, starts a location request and sends its request.
 * onLocationChanged and the anyData observer both branch on mFlag, so mFlag must be set before the
 * location request starts. mLat and mLng come from a successful fix and are sent as a "lng,lat"
 * coordinate with the scan, collect, share and register requests when both are non-zero.
 */
package com.valratia.lipin.ui.activity.jober.post

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.common.Constant.COMPANYNAME
import com.valratia.lipin.common.Constant.IMID
import com.valratia.lipin.common.Constant.JSON
import com.valratia.lipin.common.Constant.POSITION
import com.valratia.lipin.common.Constant.POSTID
import com.valratia.lipin.common.Constant.POSTNAME
import com.valratia.lipin.common.Constant.POSTNO
import com.valratia.lipin.common.Constant.TYPE
import com.valratia.lipin.common.Constant.UID
import com.valratia.lipin.common.Constant.refreshColllect
import com.valratia.lipin.common.Constant.refreshJob
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.databinding.ActivityPostInfoBinding
import com.valratia.lipin.ui.activity.chat.ChatActivity
import com.valratia.lipin.ui.activity.common.ImageVideoBrowseActivity
import com.valratia.lipin.ui.activity.common.ImageVideoBrowseActivity.Companion.mBrowseList
import com.valratia.lipin.ui.activity.enterprise.CompanyInfo2Activity
import com.valratia.lipin.ui.activity.enterprise.CompanyLocationActivity
import com.valratia.lipin.ui.adapter.common.Banner2Adapter
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.BannerEntity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.ui.popup.MorePopup
import com.valratia.lipin.ui.popup.SharePopup
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.callPhone
import com.valratia.lipin.utils.dp2px
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getBenefitList
import com.valratia.lipin.utils.getCityByLatLng
import com.valratia.lipin.utils.getCooperateDes
import com.valratia.lipin.utils.getEnterpriseDes
import com.valratia.lipin.utils.getIfInt
import com.valratia.lipin.utils.getIfText
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getMDServerTime
import com.valratia.lipin.utils.getMapImage
import com.valratia.lipin.utils.getNameDes
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initWx
import com.valratia.lipin.utils.isRichText
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loadSexImg
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.setImgResource
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setTextColor
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewEnabled
import com.valratia.lipin.utils.setViewSelected
import com.valratia.lipin.utils.setViewVisible
import com.valratia.lipin.utils.shareProgram
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupAttach
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.toRequestBody
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zhpan.bannerview.BannerViewPager
import xyz.doikki.videoplayer.player.VideoView

@SuppressLint("SetTextI18n")
class PostInfoActivity : BaseMvvmActivity<ActivityPostInfoBinding, JoberViewModel>() {
    /**
     * Bound to binding.tag with an empty list in initView; being lateinit, any use before initView
     * runs throws.
     */
    private lateinit var tagAdapter: TagAdapter<DetailEntity>
    /**
     * Bound to binding.tag2; setData replaces its items with the benefit list taken from the
     * post's work labels.
     */
    private lateinit var tagBenefitAdapter: TagAdapter<DetailEntity>
    /**
     * Whole getPost result. It is null until jobDetailData delivers a non-null data field, and the
     * screen finishes if that field is null.
     */
    private var mJobEntity: JobEntity? = null
    /**
     * The postrelease part of mJobEntity, copied in setData. The company click, chat() and the
     * imData observer dereference it with !!, so they depend on setData having seen a non-null
     * postrelease.
     */
    private var mJobInfoEntity: JobInfoEntity? = null
    /**
     * Read from the TYPE extra. chat() opens a conversation only when this is 0 and otherwise just
     * finishes the screen.
     */
    private var mType = 0
    private var iwxapi: IWXAPI? = null
    /**
     * Collected state. checkData sets it from the server, and each successful collect response in
     * anyData flips it.
     */
    private var mIsCollect = false
    /**
     * Registered state. It gates the phone button and the register button, is set from checkData,
     * and becomes true after a successful register response.
     */
    private var mIsPost = false
    /**
     * Post number from the POSTNO extra, sent as the post id in every request this screen makes.
     */
    private var mPostNo = ""
    private var mViewPager: BannerViewPager<BannerEntity>? = null
    private val bannerAdapter = Banner2Adapter()
    /**
     * Pages shown by the banner: all image entries first, then all video entries. The same list
     * object is passed to refreshData and copied into mBrowseList on click.
     */
    private val mBannerList = mutableListOf<BannerEntity>()
    private val mImgBannerList = mutableListOf<BannerEntity>()
    private val mVideoBannerList = mutableListOf<BannerEntity>()
    /**
     * Index of the banner page currently shown. onPageSelected and onDestroy use it to find a
     * playing video to pause.
     */
    private var mPosition = 0
    /**
     * Index of the first image page, or -1 when there are no images. setData sets it to 0 when
     * images exist.
     */
    private var mImgPosition = -1
    /**
     * Index of the first video page, equal to the image count, or -1 when there are no videos.
     */
    private var mVideoPosition = -1
    /**
     * Latitude and longitude stay 0.0 until a successful location fix. A zero value keeps the
     * coordinate out of every request map.
     */
    private var mLat = 0.0
    private var mLng = 0.0
    override fun getViewBinding(): ActivityPostInfoBinding {
        return ActivityPostInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Both extras are read before any request, because getPost and every later request use
        // mPostNo.
        mPostNo = getIntentStr(POSTNO)
        mType = getIntentInt(TYPE)

        iwxapi = initWx(this)

        // Each benefit or label item is drawn from item_tag9 with its name as the text; only the
        // name field of DetailEntity is used.
        tagAdapter = object : TagAdapter<DetailEntity>(mutableListOf<DetailEntity>()) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: DetailEntity?
            ): View {
                val view = LayoutInflater.from(this@PostInfoActivity)
                    .inflate(R.layout.item_tag9, binding.tag, false)
                val tv_tag = view.findViewById<AppCompatTextView>(R.id.tv_tag)
                tv_tag.setTextView(t?.name)
                return view
            }
        }
        binding.tag.adapter = tagAdapter

        tagBenefitAdapter = object : TagAdapter<DetailEntity>(mutableListOf<DetailEntity>()) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: DetailEntity?
            ): View {
                val view = LayoutInflater.from(this@PostInfoActivity)
                    .inflate(R.layout.item_tag11, binding.tag, false)
                val tv_tag = view.findViewById<AppCompatTextView>(R.id.tv_tag)
                tv_tag.setTextView(t?.name)
                return view
            }
        }
        binding.tag2.adapter = tagBenefitAdapter

        mViewPager = findViewById<BannerViewPager<BannerEntity>>(R.id.banner)
        // Looping is off, so a page position equals its index in mBannerList, which the click
        // handler, onPageSelected and the image/video tabs all rely on. One neighbouring page is
        // kept off screen.
        mViewPager!!.setIndicatorVisibility(View.GONE)
            .registerLifecycleObserver(lifecycle)
            .setOffScreenPageLimit(1)
            .setCanLoop(false)
            .setAdapter(bannerAdapter)
            .setOnPageClickListener { view, position ->
                if (mBannerList[position].type == 2) {
                    // For a video page, pause the inline player and reset its play icon before the
                    // full-screen browser opens on the same item.
                    val lhd = bannerAdapter.getViewHolderAt(position)
                    if (lhd != null) {
                        val tv_start = lhd.findViewById<AppCompatImageView>(R.id.tv_play)
                        val videoView = lhd.findViewById<VideoView>(R.id.videoView)
                        videoView?.pause()
                        tv_start.setImgResource(R.mipmap.play_icon1)
                    }
                }
                // mBrowseList is a shared companion list read by ImageVideoBrowseActivity. It is
                // cleared and refilled from mBannerList before launch, and POSITION tells the
                // browser which entry to open first.
                mBrowseList.clear()
                mBrowseList.addAll(mBannerList)
                val bundle = Bundle()
                bundle.putInt(POSITION, position)
                this.setIntent(ImageVideoBrowseActivity::class.java, bundle)
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // mPosition still holds the page being left at this point, so a video there is
                    // paused before the index moves to the new page.
                    if (mBannerList[mPosition].type == 2) {
                        val lhd = bannerAdapter.getViewHolderAt(mPosition)
                        if (lhd != null) {
                            val tv_start = lhd.findViewById<AppCompatImageView>(R.id.tv_play)
                            val videoView = lhd.findViewById<VideoView>(R.id.videoView)
                            videoView?.pause()
                            tv_start.setImgResource(R.mipmap.play_icon1)
                        }
                    }
                    mPosition = position
                    // Type 1 marks an image entry and type 2 a video entry, so the tab highlight
                    // follows the kind of page now shown.
                    if (mBannerList[mPosition].type == 1) {
                        binding.tvImg.setViewSelected(true)
                        binding.tvVideo.setViewSelected(false)
                    } else {
                        binding.tvImg.setViewSelected(false)
                        binding.tvVideo.setViewSelected(true)
                    }
                }

            })
            .create()
        // The first refresh shows an empty banner; setData refreshes it again once the post
        // arrives.
        mViewPager!!.refreshData(mBannerList)

        binding.tvTip.setText("1.扣押您的身份证件或者其他证件;\n" +
                "2.要求您提供担保人、担保金或者以其他名义向您收取财物(如培训费、 体检费、资料费、 置装费、 押金等);\n" +
                "3.强迫您入股或者向您集资;\n" +
                "4.以招聘名义牟取不正当利益;\n" +
                "5.发布虚假招聘广告信息;\n" +
                "6.其他损害您的合法权益的行为。",false)

        // A null result ends loading and closes the screen. A result whose data is null shows a
        // "post removed or missing" message and closes. Only a real entity reaches setData.
        mViewModel.jobDetailData.observe(this) {
            if (it == null) {
                this.loading(false)
                finish()
            } else {
                mJobEntity = it.data
                if (mJobEntity == null) {
                    this.loading(false)
                    showMsg("职位已经下架或不存在")
                    finish()
                } else {
                    setData()
                }
            }
        }

        // Several requests report through anyData, and mFlag tells which one finished.
        mViewModel.anyData.observe(this) {
            // mFlag is still 1 on the initial scan path, so its result is followed by checkPost,
            // whose answer arrives in checkData.
            if (mFlag == 1) {
                checkPost()
            } else if (mFlag == 2) {
                this.loading(false)
                if (it != null) {
                    showMsg(it.message)
                    postEvent(refreshJob)
                    // After a successful register, the button is shown as registered and disabled,
                    // and refreshJob is broadcast so other screens can reload their job lists.
                    mIsPost = true
                    binding.tvPost.setViewEnabled(!mIsPost)
                    binding.tvPost.setTextView(
                        getIfText(mIsPost, "已报名", "报名职位")
                    )
                    setTextColor(
                        binding.tvPost,
                        getIfInt(mIsPost, R.color.colorC8C9CC, R.color.color626469)
                    )
                    binding.tvPost.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        getIfInt(mIsPost, R.mipmap.post_icon12, R.mipmap.post_icon11),
                        0,
                        0
                    )
                }
            } else if (mFlag == 3) {
                this.loading(false)
                if (it != null) {
                    showMsg(it.message)
                    postEvent(refreshColllect)
                    // The local flag is flipped instead of re-read, so the icon changes once per
                    // successful collect response.
                    mIsCollect = !mIsCollect
                    binding.ivCollect.setImgResource(getIfInt(mIsCollect, R.mipmap.collect_icon4, R.mipmap.collect_icon3))
                }
            } else if (mFlag == 5) {
                this.loading(false)
                if (mJobInfoEntity != null) {
                    // The share link is a mini-program path carrying the post number. mShareBitmap
                    // must already be set by the SharePopup callback, because it is dereferenced
                    // with !!.
                    val url = "/pages2/jobDetail/jobDetail?jobno=" + mJobInfoEntity!!.no
                    shareProgram(
                        iwxapi!!,
                        mJobInfoEntity!!.title,
                        url,
                        mShareBitmap!!
                    )
                }
            }

        }

        // Loading ends whatever the result. When data is present, the collect icon and the
        // register button are both rebuilt from the server's collect and report flags.
        mViewModel.checkData.observe(this) {
            this.loading(false)
            if (it != null) {
                val data = it.data
                if (data != null) {
                    mIsCollect = data.collect
                    binding.ivCollect.setImgResource(getIfInt(mIsCollect, R.mipmap.collect_icon4, R.mipmap.collect_icon3))

                    mIsPost = data.report
                    binding.tvPost.setViewEnabled(!mIsPost)
                    binding.tvPost.setTextView(
                        getIfText(mIsPost, "已报名", "报名职位")
                    )
                    setTextColor(
                        binding.tvPost,
                        getIfInt(mIsPost, R.color.colorC8C9CC, R.color.color626469)
                    )
                    binding.tvPost.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        getIfInt(mIsPost, R.mipmap.post_icon12, R.mipmap.post_icon11),
                        0,
                        0
                    )
                }
            }
        }

        // Answer to getHxUsername from chat(). The IM id passed to ChatActivity is chosen by
        // createtype: hxid for 1, imrecruitment for 4, and imusername for any other value.
        mViewModel.imData.observe(this) {
            if (it != null) {
                val data = it.data
                if (data != null) {
                    val userData = data.userData
                    if (userData != null) {
                        if (mJobInfoEntity != null) {
                            // Label indices 5 and 1 supply the values sent as POSTID and POSTNAME;
                            // the same pairing is used in chat().
                            val id = getLabelDes(mJobInfoEntity!!.worklableids, 5)
                            val name = getLabelDes(mJobInfoEntity!!.worklableids, 1)
                            val bundle = Bundle()
                            if (mJobInfoEntity!!.createtype == 1) {
                                bundle.putString(IMID, userData.hxid)
                            } else if (mJobInfoEntity!!.createtype == 4) {
                                bundle.putString(IMID, userData.imrecruitment)
                            } else {
                                bundle.putString(IMID, userData.imusername)
                            }
                            bundle.putString(POSTNO, mJobInfoEntity!!.no)
                            bundle.putString(POSTID, id)
                            bundle.putString(POSTNAME, name)
                            bundle.putString(
                                JSON,
                                gsonToString(mJobEntity)
                            )
                            bundle.putString(
                                COMPANYNAME,
                                mJobInfoEntity!!.companyname
                            )
                            bundle.putString(UID, Constant.userId)
                            bundle.putInt(TYPE, mJobInfoEntity!!.createtype)
                            this.setIntent(ChatActivity::class.java, bundle)
                        }
                    }
                }
            }
        }

        // Observers are registered before getPost, so its result cannot arrive without a listener.
        this.loading(true)
        mViewModel.getPost(mPostNo)
        click()
    }

    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    private fun click() {
        binding.ivBack.addClick {
            finish()
        }

        // mFlag is set to 3 before the location request, so onLocationChanged and the anyData
        // observer both treat what follows as a collect request.
        binding.ivCollect.addClick {
            mFlag = 3
            this.loading(true)
            initMapLocation(2) {
                collect()
            }
        }

        binding.ivShare.addClick {
            // The popup hands back a bitmap. It is stored for the share step, and mFlag 5 routes
            // the location result and the server reply to share().
            showPopupBottom(this, SharePopup(this, mJobInfoEntity) {
                mShareBitmap = it
                mFlag = 5
                this.loading(true)
                initMapLocation(2) {
                    share()
                }
            })
        }

        // The popup is attached to the more button, shifted by -10dp and -15dp.
        binding.ivMore.addClick {
            showPopupAttach(
                this,
                binding.ivMore,
                MorePopup(this),
                dp2px(-10f),
                dp2px(-15f)
            )
        }

        // Opens the company page with the company as JSON. createtype is read with !!, so this
        // needs mJobInfoEntity to be loaded.
        binding.rlCompany.addClick {
            val bundle = Bundle()
            bundle.putString(JSON, gsonToString(mJobEntity?.company))
            bundle.putInt(TYPE, mJobInfoEntity!!.createtype)
            this.setIntent(CompanyInfo2Activity::class.java, bundle)
        }

        binding.ivChat.addClick {
            chat()
        }

        binding.tvChat.addClick {
            chat()
        }

        // Calling the poster is only allowed after registering; before that, only a message is
        // shown.
        binding.tvPhone.addClick {
            if (!mIsPost) {
                showMsg("投递后才能拨打企业电话")
                return@addClick
            }
            if (mJobEntity != null && mJobEntity!!.user != null)
                this.callPhone(mJobEntity!!.user!!.phone)
        }

        // Once registered, the button does nothing. Otherwise it starts the register flow under
        // mFlag 2.
        binding.tvPost.addClick {
            if (!mIsPost) {
                this.loading(true)
                mFlag = 2
                initMapLocation(2) {
                    postJob()
                }
            }
        }

        // The tab is visible only when images exist, so mImgPosition is 0 here and not -1.
        binding.tvImg.addClick {
            binding.tvImg.setViewSelected(true)
            binding.tvVideo.setViewSelected(false)
            mViewPager!!.setCurrentItem(mImgPosition)
        }

        // The tab is visible only when videos exist. With 3 images, mVideoPosition is 3, the first
        // video page.
        binding.tvVideo.addClick {
            binding.tvImg.setViewSelected(false)
            binding.tvVideo.setViewSelected(true)
            mViewPager!!.setCurrentItem(mVideoPosition)
        }

        // TYPE 10 and the whole job entity as JSON are passed to the location page.
        binding.tvNav.addClick {
            val bundle = Bundle()
            bundle.putString(JSON, gsonToString(mJobEntity))
            bundle.putInt(TYPE, 10)
            this.setIntent(CompanyLocationActivity::class.java, bundle)
        }
    }

    /**
     * For createtype 1, the chat opens directly with the poster's hxid. For other types, the IM
     * account is fetched first, and the imData observer opens the chat with its own bundle.
     */
    private fun chat() {
        if (mType == 0) {
            val bundle = Bundle()
            if (mJobEntity != null) {
                if (mJobEntity?.postrelease != null) {
                    val id = getLabelDes(mJobEntity?.postrelease!!.worklableids, 5)
                    val name = getLabelDes(mJobEntity?.postrelease!!.worklableids, 1)
                    bundle.putString(POSTID, id)
                    bundle.putString(POSTNAME, name)
                    bundle.putString(
                        COMPANYNAME,
                        mJobEntity!!.postrelease!!.companyname
                    )
                    bundle.putInt(TYPE, mJobEntity?.postrelease!!.createtype)
                }
                if (mJobEntity!!.user != null) {
                    if (mJobInfoEntity!!.createtype == 1) {
                        bundle.putString(IMID, mJobEntity!!.user!!.hxid)
                        bundle.putString(POSTNO, mPostNo)
                        bundle.putString(
                            JSON,
                            gsonToString(mJobEntity)
                        )
                        bundle.putString(UID, Constant.userId)
                        this.setIntent(ChatActivity::class.java, bundle)
                    } else {
                        mViewModel.getHxUsername(
                            mJobInfoEntity!!.createid,
                            mJobInfoEntity!!.createtype.toString(),
                            mPostNo,
                            true
                        )
                    }
                }
            }
        } else {
            finish()
        }
    }

    /**
     * The three banner lists are cleared first, so calling this again rebuilds them instead of
     * appending duplicates.
     */
    private fun setData() {
        mBannerList.clear()
        mImgBannerList.clear()
        mVideoBannerList.clear()
        // Stays 0, meaning no badge, when postrelease is missing, createtype is 4, or the
        // cooperation text matches none of the three modes.
        var drawbale = 0
        if (mJobEntity != null) {
            if (mJobEntity!!.postrelease != null) {
                mJobInfoEntity = mJobEntity!!.postrelease!!

                //地图
                val url = getMapImage(mJobEntity!!.postrelease!!.coordinate)
                // The static map image is built from the post's coordinate, with a default icon as
                // placeholder.
                loadImg(url, binding.ivMap, R.mipmap.defalt_icon2)

                //图片
                val file = mJobEntity!!.postrelease!!.file
                // file is a comma-separated list of image URLs. For example, "a.jpg,b.jpg" gives
                // two type-1 entries in that order.
                if (!file.isNullOrBlank()) {
                    val fileArray = file.split(",")
                    for (i in fileArray) {
                        val bannerEntity = BannerEntity()
                        bannerEntity.imgUrl = i
                        bannerEntity.type = 1
                        mImgBannerList.add(bannerEntity)
                    }
                }
                //标题
                binding.tvTitle.setTextView(mJobEntity!!.postrelease!!.title)
                //薪资
                binding.tvSalary.getSalaryDetail(
                    mJobEntity!!.postrelease!!.worklableids,
                    mJobEntity!!.postrelease!!.partprice,
                    R.dimen.sp_12
                )
                //区域
                val coordinate = mJobEntity!!.postrelease!!.coordinate
                if (!coordinate.isNullOrBlank() && coordinate.split(",").size > 1) {
                    coordinate.apply {
                        val lat = split(",")[1].toDouble()
                        val lng = split(",")[0].toDouble()
                        getCityByLatLng(this@PostInfoActivity, lat, lng) {
                            binding.tvArea.setViewVisible(true)
                            binding.tvArea.setTextView(it)
                        }
                    }
                } else {
                    binding.tvArea.setViewVisible(false)
                }
                //经验
                val experience = getLabelDes(mJobEntity!!.postrelease!!.worklableids, 2)
                // Label index 2 gives the experience text, and a blank result hides the view.
                if (!experience.isBlank()) {
                    binding.tvExperience.setViewVisible(true)
                    binding.tvExperience.setTextView(experience)
                } else {
                    binding.tvExperience.setViewVisible(false)
                }
                //人数
                if (!mJobEntity!!.postrelease!!.peoplenum.isNullOrBlank()) {
                    // The people count is shown as "招N人", for example "招5人" when peoplenum is "5".
                    binding.tvPeople.setViewVisible(true)
                    binding.tvPeople.setTextView(
                        "招${mJobEntity!!.postrelease!!.peoplenum}人"
                    )
                } else {
                    binding.tvPeople.setViewVisible(false)
                }
                //刷新时间
                if (mJobEntity!!.postrelease!!.createtime.isNullOrBlank()) {
                    // A missing create time hides the time view. Otherwise the formatted server
                    // time is shown with the "更新" suffix.
                    binding.tvTime.setViewVisible(false)
                } else {
                    binding.tvTime.setViewVisible(true)
                    binding.tvTime.setTextView(
                        getMDServerTime(mJobEntity!!.postrelease!!.createtime, 2) + "更新"
                    )
                }
                //职位福利
                val benefitList =
                    getBenefitList(mJobEntity!!.postrelease!!.worklableids)
                tagBenefitAdapter.refreshData(benefitList)

                //职位描述
                val remark = mJobEntity!!.postrelease!!.remark
                // Rich-text remarks are turned into plain text through
                // Html.fromHtml(...).toString(), so their formatting is dropped. Other remarks are
                // shown as returned by getDes.
                if (!remark.isNullOrEmpty()) {
                    if (remark.isRichText()) {
                        binding.tvExpand.text = Html.fromHtml(getDes(remark)).toString()
                    } else {
                        binding.tvExpand.text = getDes(remark)
                    }
                }
                //企业名称
                binding.tvCompany.setTextView(mJobEntity!!.postrelease!!.companyname)
                // Both company name views are first filled from the post. The company block below
                // overwrites them when a company object is present.
                binding.tvCompany2.setTextView(mJobEntity!!.postrelease!!.companyname)
                //是否是代招职位
                if (mJobEntity!!.postrelease!!.createtype != 4) {
                    // The cooperation description chosen from the work labels selects one of three
                    // badge images shown at the end of the company name.
                    drawbale = when (getCooperateDes(mJobEntity!!.postrelease!!.worklableids)) {
                        "代招模式" -> R.mipmap.post_type1
                        "派遣模式" -> R.mipmap.post_type2
                        "外包模式" -> R.mipmap.post_type3
                        else -> 0
                    }
                }
                //企业地址
                binding.tvAddress.setTextView(mJobEntity!!.postrelease!!.workaddress)
            }
            // The avatar is loaded according to the user's sex, and the displayed name is built
            // from the name and sex.
            if (mJobEntity!!.user != null) {
                //用户头像
                loadSexImg(mJobEntity!!.user!!.imagehead, binding.ivAvatar, mJobEntity!!.user!!.sex)
                //用户名
                binding.tvName.setTextView(
                    getNameDes(
                        mJobEntity!!.user!!.name,
                        mJobEntity!!.user!!.sex
                    )
                )
            }
            if (mJobEntity!!.company != null) {
                //公司logo
                loadImg(mJobEntity!!.company!!.image2, binding.ivCompany)
                //公司名称
                binding.tvCompany.setTextView(mJobEntity!!.company!!.companyName)
                binding.tvCompany2.setTextView(mJobEntity!!.company!!.companyName)
                //公司简介
                binding.tvCompanyDes.setTextView(getEnterpriseDes(mJobEntity!!.company!!))
            }
            // Each video becomes a type-2 entry with its cover as the image and the video URL for
            // playback.
            if (!mJobEntity!!.video.isNullOrEmpty()) {
                mJobEntity!!.video!!.forEach {
                    val bannerEntity = BannerEntity()
                    bannerEntity.imgUrl = getDes(it.coverurl)
                    bannerEntity.videoUrl = getDes(it.videourl)
                    bannerEntity.type = 2
                    mVideoBannerList.add(bannerEntity)
                }
            }
        }
        // Applied even when mJobEntity is null, in which case drawbale is 0 and any earlier badge
        // is cleared.
        binding.tvCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawbale, 0)
        binding.tvCompany2.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawbale, 0)
        // Positions follow the image-then-video order. With 3 images and 2 videos, mImgPosition is
        // 0, mVideoPosition is 3, and the banner has 5 pages.
        if (mImgBannerList.isNullOrEmpty()) {
            mImgPosition = -1
        } else {
            mImgPosition = 0
            mBannerList.addAll(mImgBannerList)
        }
        if (mVideoBannerList.isNullOrEmpty()) {
            mVideoPosition = -1
        } else {
            mVideoPosition = mImgBannerList.size
            mBannerList.addAll(mVideoBannerList)
        }
        mViewPager!!.refreshData(mBannerList)

        // The banner and each tab are hidden when their list is empty, and each tab label shows
        // its count.
        binding.banner.setViewVisible(!mBannerList.isNullOrEmpty())
        binding.tvImg.setViewVisible(!mImgBannerList.isNullOrEmpty())
        binding.tvVideo.setViewVisible(!mVideoBannerList.isNullOrEmpty())

        binding.tvImg.setTextView("图片(${mImgBannerList.size})")
        binding.tvVideo.setTextView("视频(${mVideoBannerList.size})")
        // The image tab is preselected when images exist; otherwise the video tab is, if there are
        // videos.
        if (mImgBannerList.isNullOrEmpty()) {
            if (!mVideoBannerList.isNullOrEmpty()) {
                binding.tvVideo.setViewSelected(true)
            }
        } else {
            binding.tvImg.setViewSelected(true)
        }
        // Only when loginType is "1" does the scan record run after location. That path, through
        // anyData with mFlag 1, is what triggers checkPost on load.
        if (Constant.loginType == "1") {
            initMapLocation(2) {
                scanPost()
            }
        }
    }

    /**
     * The size check guards the mBannerList[mPosition] read. A video on the current page is paused
     * and released so playback does not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mBannerList.size > 0 && mBannerList[mPosition].type == 2) {
            val lhd = bannerAdapter.getViewHolderAt(mPosition)
            if (lhd != null) {
                val tv_start = lhd.findViewById<AppCompatImageView>(R.id.tv_play)
                val videoView = lhd.findViewById<VideoView>(R.id.videoView)
                videoView?.pause()
                videoView?.release()
                tv_start.setImgResource(R.mipmap.play_icon1)
            }
        }

    }


    //扫码记录
    private fun scanPost() {
        // Post fields are added only when mJobInfoEntity is set. The user id is sent even without
        // them.
        val map = HashMap<String, Any?>()
        map["userid"] = Constant.userId
        if (mJobInfoEntity != null) {
            map["postid"] = mJobInfoEntity!!.no
            map["createid"] = mJobInfoEntity!!.createid
            map["createtype"] = mJobInfoEntity!!.createtype
            map["hangyetype"] = getLabelDes(mJobInfoEntity!!.worklableids, 5)
        }
        // The coordinate is sent in the same "lng,lat" order that setData reads from the post.
        if (mLat != 0.0 && mLng != 0.0) {
            val coordinate = "${mLng},${mLat}"
            map["coordinate"] = coordinate
        }
        mViewModel.scanPost(map.toRequestBody())
    }

    //是否已报名
    private fun checkPost() {
        // Uses camel-case keys userId and postId, unlike the lower-case keys in the scan and
        // collect requests. The answer arrives in checkData.
        val map = HashMap<String, Any?>()
        map["userId"] = Constant.userId
        map["postId"] = mPostNo
        mViewModel.isReport(map.toRequestBody(), false)
    }

    //收藏/取消收藏
    fun collect() {
        // The same request serves both collect and uncollect; the anyData observer flips
        // mIsCollect after each success.
        val map = HashMap<String, Any?>()
        map["userid"] = Constant.userId
        map["postid"] = mPostNo
        if (mJobInfoEntity != null) {
            map["createid"] = mJobInfoEntity!!.createid
            map["createtype"] = mJobInfoEntity!!.createtype
            map["hangyetype"] = getLabelDes(mJobInfoEntity!!.worklableids, 5)
        }
        if (mLat != 0.0 && mLng != 0.0) {
            val coordinate = "${mLng},${mLat}"
            map["coordinate"] = coordinate
        }
        mViewModel.postCollect(map.toRequestBody())
    }

    //分享
    fun share() {
        // Works even if mJobInfoEntity is null, because hangyetype is read through a safe call.
        val map = HashMap<String, Any?>()
        map["postid"] = mPostNo
        map["hangyetype"] = getLabelDes(mJobInfoEntity?.worklableids, 5)
        if (mLat != 0.0 && mLng != 0.0) {
            val coordinate = "${mLng},${mLat}"
            map["coordinate"] = coordinate
        }
        mViewModel.sharePost(map.toRequestBody())
    }

    //报名简历
    fun postJob() {
        // Company fields are included only when the company object exists, and industry fields
        // only when postrelease exists. Age is derived from the stored user's birthday, with sex
        // sent alongside.
        val map = HashMap<String, Any?>()
        map["userid"] = Constant.userId
        map["adcode"] = Constant.cityCode
        map["postId"] = mPostNo

        if (mJobEntity != null) {
            if (mJobEntity!!.company != null) {
                map["companyId"] = mJobEntity!!.company!!.id
                map["companyName"] = mJobEntity!!.company!!.companyName
                map["companyAdcode"] = mJobEntity!!.company!!.adcode
            }
            if (mJobEntity!!.postrelease != null) {
                map["hangyeName"] = getLabelDes(mJobEntity!!.postrelease!!.worklableids, 1)
                map["hangyetype"] = getLabelDes(mJobEntity!!.postrelease!!.worklableids, 5)
            }
        }
        val userInfo = Constant.userInfo
        if (userInfo != null) {
            if (userInfo.user != null) {
                val age = BirthdayToAgeUtils.BirthdayToAge(userInfo.user!!.birthday)
                map["age"] = age
                map["sex"] = userInfo.user!!.sex
            }
        }
        if (mLat != 0.0 && mLng != 0.0) {
            val coordinate = "${mLng},${mLat}"
            map["coordinate"] = coordinate
        }
        // The reply arrives in anyData with mFlag 2, which marks the post as registered.
        mViewModel.postResume(map.toRequestBody(), false)
    }

    /**
     * A refreshJob event re-reads the collect and report state, but only for loginType "1".
     */
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event.message == refreshJob) {
            if (Constant.loginType == "1") {
                this.loading(true)
                checkPost()
            }
        }
    }

    /**
     * Selects the pending action: 1 scan record (the starting value), 2 register, 3 collect, 5
     * share. Other values make onLocationChanged and the anyData observer do nothing.
     */
    var mFlag = 1
    /**
     * Bitmap from SharePopup, read with !! when the share response arrives under mFlag 5.
     */
    internal var mShareBitmap: Bitmap? = null
    /**
     * Coordinates change only on a successful fix; a failed or null location keeps the earlier
     * values, 0.0 at first. The mFlag action is dispatched in every case.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        super.onLocationChanged(location)
        if (location != null) {
            if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                mLat = location.latitude
                mLng = location.longitude
            }
        }
        when (mFlag) {
            1 -> scanPost()
            2 -> postJob()
            3 -> collect()
            5 -> share()
        }
    }
}
