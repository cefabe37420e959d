/*
 * Collects the first page of a job posting: the name, the description, the category, the work
 * address and the publish area. When TYPE is 1 it pre-fills these fields from a JobEntity JSON for
 * editing, and it passes them on to ReleaseJobNextActivity. On start it requests the user info.
 * The user's level picks an area scope (mAreaType). For scopes other than nationwide it then loads
 * the company detail to get the company's area code. Picker screens opened through setIntentResult
 * report back by result code to the shared callback set up in click().
 */
package com.valratia.lipin.ui.activity.boss.release

import android.os.Bundle
import android.text.Html
import androidx.activity.result.ActivityResult
import com.valratia.lipin.common.Constant.ADDRESS
import com.valratia.lipin.common.Constant.AREACODE
import com.valratia.lipin.common.Constant.CCODE
import com.valratia.lipin.common.Constant.CITYCODE
import com.valratia.lipin.common.Constant.CONTENT
import com.valratia.lipin.common.Constant.DESCRIBE
import com.valratia.lipin.common.Constant.ISFULL
import com.valratia.lipin.common.Constant.JSON
import com.valratia.lipin.common.Constant.LAT
import com.valratia.lipin.common.Constant.LNG
import com.valratia.lipin.common.Constant.NAME
import com.valratia.lipin.common.Constant.POSTID
import com.valratia.lipin.common.Constant.TYPE
import com.valratia.lipin.common.Constant.userInfo
import com.valratia.lipin.databinding.ActivityReleaseJobBinding
import com.valratia.lipin.ui.activity.common.SelectLocationActivity
import com.valratia.lipin.ui.activity.common.SelectPostActivity
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.login.LevelInfoEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.getArea
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getIntentBoolean
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getPostNameById
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPickerSingle
import com.valratia.lipin.utils.toRequestBody

class ReleaseJobActivity : BaseMvvmTitleActivity<ActivityReleaseJobBinding, BossViewModel>() {
    override fun getTViewBinding(): ActivityReleaseJobBinding {
        return ActivityReleaseJobBinding.inflate(layoutInflater)
    }

    /**
     * Read from the intent, but in edit mode it is recomputed from the job's labels.
     */
    private var isFull = false
    /**
     * Stays false during the initial load, so arriving user or company data only fills state.
     * setCity() sets it to true so the next arrival opens the area picker directly.
     */
    private var isIntent = false
    /**
     * 0 means a new posting and 1 means editing an existing one, which also locks the category.
     */
    private var type = 0
    private var postId = ""
    private var cityCode = ""
    /**
     * Publish-area code sent as AREACODE. It is set from the edited job, from the company adcode
     * when the scope is 0, or from the area picker result.
     */
    private var districtCode = ""
    /**
     * Kept as strings and stay empty until a coordinate is parsed or a location is picked.
     */
    private var mLat = ""
    private var mLng = ""
    /**
     * Original job JSON, kept only so edit mode can forward it to the next screen.
     */
    private var json = ""
    /**
     * -1 until the user level is known. The observer below sets 0 for the district and unmatched
     * cases, 1 for city, 2 for province and 3 for nationwide.
     */
    private var mAreaType = -1
    /**
     * Company adcode from getCompanyDetail. It stays blank until that call returns.
     */
    private var mAreaCode = ""

    /**
     * Raw description markup. tvDes only shows its Html rendering, so this copy is what
     * PostDescribeActivity receives for editing.
     */
    private var mDes: String = ""
    override fun initData() {
        isFull = getIntentBoolean(ISFULL)
        type = getIntentInt(TYPE)
        if (type == 1) {
            setTvTitle("修改职位")
            json = getIntentStr(JSON)
            gsonToBean(json, JobEntity::class.java)?.let {
                it.postrelease?.let { jobinfo ->
                    mBinding.etName.setText(jobinfo.title)
                    mDes = getDes(jobinfo.remark)
                    mBinding.tvDes.text = Html.fromHtml(mDes)
                    mBinding.tvPost.text = getLabelDes(jobinfo.worklableids, 1)
                    postId = getLabelDes(jobinfo.worklableids, 5)
                    mBinding.tvAddress.text = jobinfo.workaddress
                    districtCode = jobinfo.postarea
                    cityCode = jobinfo.adcode

                    // The coordinate is stored as "lng,lat". For example, "116.4,39.9" gives mLng
                    // "116.4" and mLat "39.9". Without a comma both values stay empty.
                    if (jobinfo.coordinate.contains(",")) {
                        mLat = jobinfo.coordinate.split(",")[1]
                        mLng = jobinfo.coordinate.split(",")[0]
                    }
                    mBinding.tvArea.text = getCity(districtCode, 2)
                    // Compares the sixth label field with the same label the new-post title uses
                    // for isFull.
                    isFull = getLabelDes(jobinfo.worklableids, 6) == "全职"
                }
            }
        } else {
            setTvTitle("发布" + if (isFull) "全职" else "兼职")
        }
        //职位类别
        mViewModel.detailData.observe(this) { result ->
            result?.let {
                it.data?.let {
                    if (it.isNotEmpty()) {
                        val data = ArrayList<DetailEntity>()
                        // Only the first six entries are offered. A list of 9 becomes 6, and a
                        // list of 4 is kept whole.
                        if (it.size > 6) {
                            data.addAll(it.subList(0, 6))
                        } else data.addAll(it)
                        val partList = ArrayList<DetailEntity>()
                        data.forEach { entity ->
                            val model = DetailEntity()
                            model.id = entity.dictid
                            model.name = getPostNameById(entity.dictid)
                            partList.add(model)
                        }
                        // postId is passed in as the current choice. The picked index then updates
                        // both the label and postId.
                        showPickerSingle(this@ReleaseJobActivity, partList, postId, "选择职位类别") { options1, _, _, _ ->
                            mBinding.tvPost.text = partList[options1].name
                            postId = partList[options1].id
                        }
                    } else {
                        showMsg("暂未配置兼职职位")
                    }
                }
            }
        }
        // A null result only ends the loading started before getUserinfo. A missing user or an
        // unparsable levelremark does the same at the two elvis branches below.
        mViewModel.userData.observe(this) { result ->
            if (result == null) {
                loading(false)
            } else {
                userInfo = result.data
                userInfo?.user?.let { user ->
                    if (user.levelremark.isNullOrBlank()) {
                        mAreaType = 0
                        mViewModel.getCompanyDetail(user.companyid)
                    } else {
                        val level = user.levelremark
                        gsonToBean(level, LevelInfoEntity::class.java)?.let {
                            when (getArea(it.area)) {
                                "市" -> {
                                    mAreaType = 1
                                    mViewModel.getCompanyDetail(user.companyid)
                                }

                                "省" -> {
                                    mAreaType = 2
                                    mViewModel.getCompanyDetail(user.companyid)
                                }

                                "全国" -> {
                                    // Nationwide needs no company area, so loading ends here and
                                    // no detail request is made.
                                    loading(false)
                                    //全国
                                    mAreaType = 3
                                    // The picker opens only after a tap on tvArea triggered this
                                    // reload. mAreaCode may still be blank here.
                                    if (isIntent) {
                                        val bundle = Bundle()
                                        bundle.putInt(TYPE, mAreaType)
                                        bundle.putString(AREACODE, mAreaCode)//企业所在地区
                                        setIntentResult(ReleaseCityActivity::class.java, bundle)
                                    }
                                }

                                "区" -> {
                                    mAreaType = 0
                                    mViewModel.getCompanyDetail(user.companyid)
                                }

                                else -> {
                                    mAreaType = 0
                                    mViewModel.getCompanyDetail(user.companyid)
                                }
                            }
                        } ?: loading(false)
                    }
                } ?: loading(false)
            }
        }
        // Any company response ends the loading shown by setCity() or by the user-info step.
        mViewModel.companyData.observe(this) { result ->
            loading(false)
            result?.let {
                it.data?.let {
                    mAreaCode = it.adcode
                    // Scope 0 fills the publish area automatically with the company's own area.
                    if (mAreaType == 0) {
                        districtCode = mAreaCode
                        mBinding.tvArea.text = getCity(mAreaCode, 2)
                    } else {
                        // For city or province scopes the picker is limited to the company area,
                        // but only after a user tap.
                        if (isIntent) {
                            val bundle = Bundle()
                            bundle.putInt(TYPE, mAreaType)
                            bundle.putString(AREACODE, mAreaCode)//企业所在地区
                            setIntentResult(ReleaseCityActivity::class.java, bundle)
                        }
                    }
                }
            }
        }
        // Starts the chain: user info, then the level scope, then possibly the company detail.
        loading(true)
        mViewModel.getUserinfo(false)
        click()
    }

    private fun click() {
        // One callback serves every screen opened with setIntentResult, told apart only by
        // resultCode. Each branch assumes result.data is non-null.
        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(result: ActivityResult) {
                when (result.resultCode) {
                    2 -> {//发布区域
                        val address: String? = result.data!!.getStringExtra(ADDRESS)
                        districtCode = result.data!!.getStringExtra(CCODE).toString()
                        mBinding.tvArea.text = address
                    }

                    4 -> {//选择职位
                        // The selected item arrives as DetailEntity JSON. The name is shown, and
                        // its id becomes postId.
                        var mItemEntity = gsonToBean(result!!.data!!.getStringExtra(JSON).toString(), DetailEntity::class.java)
                        mBinding.tvPost.text = mItemEntity!!.name
                        postId = mItemEntity.id
                    }

                    5 -> {//职位描述
                        mDes = result.data!!.getStringExtra(CONTENT).toString()
                        mBinding.tvDes.text = Html.fromHtml(mDes)
                    }

                    6 -> {//工作地址
                        mBinding.tvAddress.text = result.data!!.getStringExtra(ADDRESS).toString()
                        cityCode = result.data!!.getStringExtra(CCODE).toString()
                        mLat = result.data!!.getStringExtra(LAT).toString()
                        mLng = result.data!!.getStringExtra(LNG).toString()
                    }
                }
            }
        })
        // The current raw markup is sent so the editor starts from the existing text.
        mBinding.tvDes.setOnClickListener {
            val map = Bundle()
            map.putString(CONTENT, mDes)
            setIntentResult(PostDescribeActivity::class.java, map)
        }
        mBinding.tvPost.setOnClickListener {
            // New full-time posts use SelectPostActivity and come back through result code 4. New
            // part-time posts fetch the sorted dictionary, and the detailData observer shows the
            // picker.
            if (type == 0) {
                if (isFull) {
                    val bundle = Bundle()
                    bundle.putInt(TYPE, 2)
                    setIntentResult(SelectPostActivity::class.java, bundle)
                } else {
                    val map = HashMap<String, String>()
                    mViewModel.getDictSorted(map.toRequestBody())
                }
            } else {
                showMsg("职位类别不可修改")
            }
        }
        mBinding.tvAddress.setOnClickListener {
            // The chosen location returns with result code 6 and sets the address, the city code
            // and the coordinates together.
            setIntentResult(SelectLocationActivity::class.java, null)
        }
        mBinding.tvArea.setOnClickListener {
            setCity()
        }
        mBinding.tvNext.setOnClickListener {
            next()
        }
    }

    /**
     * Checks the five shown fields in order and stops at the first blank one with its own message.
     * Hidden values such as postId or the coordinates are not checked.
     */
    private fun next() {
        if (mBinding.etName.text.toString().isBlank()) {
            showMsg("请完善职位名称")
            return
        }
        if (mBinding.tvDes.text.toString().isBlank()) {
            showMsg("请完善职位描述")
            return
        }
        if (mBinding.tvPost.text.toString().isBlank()) {
            showMsg("请完善职位类别")
            return
        }
        if (mBinding.tvAddress.text.toString().isBlank()) {
            showMsg("请完善工作地址")
            return
        }
        if (mBinding.tvArea.text.toString().isBlank()) {
            showMsg("请完善发布区域")
            return
        }
        val mIntent = Bundle()
        mIntent.putBoolean(ISFULL, isFull)
        mIntent.putString(NAME, mBinding.etName.text.toString())
        // DESCRIBE carries tvDes's displayed text, the Html rendering, not the raw mDes markup.
        mIntent.putString(DESCRIBE, mBinding.tvDes.text.toString())
        mIntent.putString(POSTID, postId)
        mIntent.putString(LNG, mLng)
        mIntent.putString(LAT, mLat)
        mIntent.putString(ADDRESS, mBinding.tvAddress.text.toString())
        mIntent.putString(CITYCODE, cityCode)
        mIntent.putString(AREACODE, districtCode)
        mIntent.putInt(TYPE, type)
        // Only edit mode forwards the original JSON.
        if (type == 1) {
            mIntent.putString(JSON, json)
        }
        // Moves on to the second page. This is not a result launch, so no code returns to the
        // callback above.
        setIntent(ReleaseJobNextActivity::class.java, mIntent)
    }

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    /**
     * Handles a tap on the publish area according to the current scope. When data is still missing
     * it reloads the data instead of opening the picker.
     */
    private fun setCity() {
        isIntent = true
        when (mAreaType) {
            -1 -> {
                loading(true)
                mViewModel.getUserinfo(false)
            }

            0 -> {
                // For scope 0 the area cannot be changed. It is only re-requested when it is still
                // empty, and userInfo must already be set.
                if (mBinding.tvArea.text.toString().isBlank()) {
                    loading(true)
                    mViewModel.getCompanyDetail(userInfo!!.user.companyid)
                } else {
                    showMsg("当前权限仅可发布到${mBinding.tvArea.text}")
                }
            }

            else -> {
                // Nationwide opens the picker without a company area code.
                if (mAreaType == 3) {
                    val bundle = Bundle()
                    bundle.putInt(TYPE, mAreaType)
                    setIntentResult(ReleaseCityActivity::class.java, bundle)
                } else {
                    // City or province scopes need the company adcode first. If it is missing it
                    // is fetched, and the companyData observer then opens the picker.
                    if (mAreaCode.isBlank()) {
                        loading(true)
                        mViewModel.getCompanyDetail(userInfo!!.user.companyid)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt(TYPE, mAreaType)
                        bundle.putString(AREACODE, mAreaCode)
                        setIntentResult(ReleaseCityActivity::class.java, bundle)
                    }
                }
            }
        }

    }
}
