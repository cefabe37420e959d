/*
 * Lets the user view and edit their company profile. The company is loaded through
 * BossViewModel.getCompanyDetail, its fields are copied into the form and into private fields, and
 * save sends them back through modifyCompany once validation passes. Pictures are uploaded one by
 * one: the picker result sends the first file, and the stringData observer sends each next file
 * until every picked item is done. Only then are the returned strings appended to imgList. Logo,
 * industry and address are edited in other activities, whose results return through the callback
 * registered in click and are told apart by result codes 7, 3 and 6.
 */
package com.valratia.lipin.ui.activity.enterprise

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatTextView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.databinding.ActivityEnterpriseDetailBinding
import com.valratia.lipin.ui.activity.common.IndustryActivity
import com.valratia.lipin.ui.activity.common.SelectLocationActivity
import com.valratia.lipin.ui.adapter.common.PicAdapter
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.ui.popup.LabelPopup
import com.valratia.lipin.utils.*

class EnterpriseDetailActivity : BaseMvvmTitleActivity<ActivityEnterpriseDetailBinding, BossViewModel>() {
    // Holds the id of the chosen Constant.scaleList entry; save sends it as companyNum, and the
    // label shown in tvPeople as companyNumName.
    private var peopleNum = ""
    private var cityCode = ""
    private var mLat = ""
    private var mLng = ""
    // Empty until companyData delivers a company; save sends it as id and the logo screen receives
    // it.
    private var companyId = ""
    private var logoImg = ""
    private var industryId = ""
    private var tagAdapter: TagAdapter<DetailEntity>? = null

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    override fun getTViewBinding(): ActivityEnterpriseDetailBinding {
        return ActivityEnterpriseDetailBinding.inflate(layoutInflater)
    }

    // Source for both picAdapter and image1 in save; it is changed in place and then
    // notifyDataSetChanged is called, with no second setData.
    private var imgList = ArrayList<String>()

    override fun initData() {
        setTvTitle("我的企业")
        initImmersionKeyboard()

        val tagList = ArrayList<DetailEntity>()
        // Starts empty; tags arrive later via refreshData, from the loaded benefits or from the
        // label popup.
        tagAdapter = object : TagAdapter<DetailEntity>(tagList) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                bean: DetailEntity?
            ): View {
                // Inflated with tagBenefit as parent so layout params apply, but not attached,
                // because the adapter's caller adds the returned view.
                val tag = LayoutInflater.from(this@EnterpriseDetailActivity).inflate(
                    R.layout.item_tag5,
                    mBinding.tagBenefit,
                    false
                )
                tag.findViewById<AppCompatTextView>(R.id.tv_tag).text = bean?.name
                return tag
            }
        }
        mBinding.tagBenefit.adapter = tagAdapter

        // The delete callback gets the grid position, which matches the index in imgList.
        picAdapter = PicAdapter(this) {
            imgList.removeAt(it)
            picAdapter!!.notifyDataSetChanged()
        }
        picAdapter!!.setData(imgList, true)
        mBinding.gridPic.adapter = picAdapter
        // The last grid cell is the "add picture" button; at most 4 pictures
        mBinding.gridPic.setOnItemClickListener { parent, view, position, id ->
            if (position == parent.childCount - 1 && imgList.size != 4) {
                // The picker limit is what is left of four, e.g. with one picture shown the user
                // may pick three more.
                pictureWithCamera(this, 4 - imgList.size, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(r: ArrayList<LocalMedia>) {
                        mediaList = r
                        this@EnterpriseDetailActivity.loading(true)
                        uploadList.clear()
                        // Resets the chain before sending only r[0]; the remaining items are sent
                        // from the stringData observer.
                        uploadIndex = 0
                        mViewModel.uploadFile(getCompressPath(r[0]).createBody(), false)
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
        mViewModel.companyData.observe(this) {
            if (it != null) {
                val d = it.data as CompanyEntity?
                if (d != null) {
                    // Kept so that tapping the logo can pass the current path to
                    // EnterpriseLogoActivity.
                    logoImg = getDes(d.image2)
                    loadImg(logoImg, mBinding.ivIcon)
                    mBinding.tvName.text = d.companyName
                    peopleNum = d.companyNum
                    mBinding.tvPeople.text = getDes(d.companyNumName)
                    companyId = d.id
                    mBinding.tvAddress.text = d.address
                    mLat = d.latitude
                    mLng = d.longitude
                    cityCode = d.adcode
                    mBinding.etDes.setText(d.briefIntroduction)
                    industryId = getDes(d.management)
                    mBinding.etIndustry.setText(getIndustryName(industryId))

                    // companyBenefits is a string of ids that getBenefitListById turns into
                    // entities; when blank the tag list stays empty.
                    if (!d.companyBenefits.isNullOrBlank()) {
                        val resultList = getBenefitListById(d.companyBenefits)
                        tagAdapter!!.refreshData(resultList)
                    }
                    if (!d.image1.isNullOrBlank()) {
                        // image1 is comma separated, the same format save writes with
                        // TextUtils.join; the parts are appended to whatever imgList already
                        // holds.
                        val list = d.image1.split(",")
                        imgList.addAll(list)
                        picAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
        // Throws if Constant.userInfo has no user, because of the !! on user.
        mViewModel.getCompanyDetail(Constant.userInfo?.user!!.companyid, true)

        // Uploads the selected pictures one after another
        mViewModel.stringData.observe(this) {
            // A null result ends the chain and hides loading; strings already in uploadList are
            // not added to imgList.
            if (it == null) {
                this@EnterpriseDetailActivity.loading(false)
            } else {
                uploadList.add(it.data)
                // Example with three picked files: after the first reply the index is 1, so
                // mediaList[1] is sent; after the third it is 3, which is not below 3, so all
                // three strings are merged.
                uploadIndex++
                if (uploadIndex >= mediaList.size) {
                    this@EnterpriseDetailActivity.loading(false)
                    imgList.addAll(uploadList)
                    log(gsonToString(imgList))
                    picAdapter!!.notifyDataSetChanged()
                } else {
                    mViewModel.uploadFile(getCompressPath(mediaList[uploadIndex]).createBody(), false)
                }
            }
        }

        // Carries the reply to modifyCompany; any non-null value counts as saved and closes the
        // screen.
        mViewModel.anyData.observe(this) {
            if (it != null) {
                showMsg("保存成功")
                finish()
            }
        }
        click()
    }

    private fun click() {
        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(r: ActivityResult) {
                when (r.resultCode) {
                    3 -> {
                        // If the extra is missing, toString on the null String gives the text
                        // "null", which is then stored as the id.
                        industryId = r.data!!.getStringExtra(Constant.ID).toString()
                        mBinding.etIndustry.setText(r.data!!.getStringExtra(Constant.NAME).toString())
                    }
                    6 -> {
                        // Address, city code and coordinates all come from one result, so they
                        // stay consistent with each other.
                        mBinding.tvAddress.text = r.data!!.getStringExtra(Constant.ADDRESS).toString()
                        cityCode = r.data!!.getStringExtra(Constant.CCODE).toString()
                        mLat = r.data!!.getStringExtra(Constant.LAT).toString()
                        mLng = r.data!!.getStringExtra(Constant.LNG).toString()
                    }
                    7 -> {
                        // The new logo comes from EnterpriseLogoActivity; save does not send
                        // logoImg.
                        logoImg = r.data!!.getStringExtra(Constant.PATH).toString()
                        loadImg(logoImg, mBinding.ivIcon)
                    }
                }
            }
        })
        mBinding.ivIcon.setOnClickListener {
            // Passes the company id and current logo path, so the logo screen can show the image
            // and act for this company.
            val b = Bundle()
            b.putString(Constant.ID, companyId)
            b.putString(Constant.PATH, logoImg)
            setIntentResult(EnterpriseLogoActivity::class.java, b)
        }
        mBinding.tvPeople.setOnClickListener {
            showPickerSingle(
                this@EnterpriseDetailActivity,
                Constant.scaleList,
                peopleNum,
                "公司规模"
            ) { options1: Int, option2: Int, options3: Int, v: View? ->
                peopleNum = Constant.scaleList[options1].id
                mBinding.tvPeople.text = Constant.scaleList[options1].name
            }
        }
        mBinding.etIndustry.setOnClickListener {
            setIntentResult(IndustryActivity::class.java, null)
        }
        mBinding.ivEdit.setOnClickListener {
            showLable()
        }
        mBinding.tvAddress.setOnClickListener {
            setIntentResult(SelectLocationActivity::class.java, null)
        }
        mBinding.tvSave.setOnClickListener {
            save()
        }
    }


    private fun showLable() {
        // This is the shared Constant.benefitList itself, so isChecked is written onto the shared
        // entities; contains depends on how DetailEntity defines equality.
        val tagList = Constant.benefitList
        if (tagAdapter!!.data.size > 0) {
            for (i in tagList.indices) {
                tagList[i].isChecked = tagAdapter!!.data.contains(tagList[i])
            }
        } else {
            // With no current tags, every flag is cleared so choices from an earlier popup do not
            // show as checked.
            for (i in tagList.indices) {
                tagList[i].isChecked = false
            }
        }
        showPopupBottom(this, LabelPopup(this, tagList) {
            // Only entries the popup left checked become the new tag list.
            val list = ArrayList<DetailEntity>()
            for (i in it.indices) {
                if (it[i].isChecked) {
                    list.add(it[i])
                }
            }
            tagAdapter?.refreshData(list)
        })
    }

    private var uploadIndex = 0
    private var uploadList = ArrayList<String>()
    private var mediaList: MutableList<LocalMedia> = ArrayList()
    private var picAdapter: PicAdapter? = null
    private fun save() {
        // Checks run in this order and stop at the first blank field, so only one message shows at
        // a time; the description and pictures may be empty.
        if (mBinding.tvPeople.text.toString().isBlank()) {
            showMsg("请完善公司规模")
            return
        }
        if (mBinding.etIndustry.text.toString().isBlank()) {
            showMsg("请完善所属行业")
            return
        }
        if (mBinding.tvAddress.text.toString().isBlank()) {
            showMsg("请完善公司地址")
            return
        }
        this@EnterpriseDetailActivity.loading(true)
        val map = HashMap<String, String>()
        map["companyNum"] = peopleNum
        map["companyNumName"] = mBinding.tvPeople.text.toString()
        map["management"] = industryId
        map["briefIntroduction"] = "${mBinding.etDes.text}"
        map["id"] = companyId
        map["address"] = mBinding.tvAddress.text.toString()
        map["latitude"] = mLat
        map["longitude"] = mLng
        map["adcode"] = cityCode
        // Same comma-joined format that the companyData observer splits when loading.
        map["image1"] = TextUtils.join(",", imgList)
        val benefitList = ArrayList<String>()
        // Only the ids of the shown tags are sent, joined by commas, the form getBenefitListById
        // reads on load.
        for (i in 0 until tagAdapter!!.data.size) {
            benefitList.add(tagAdapter!!.data[i].id)
        }
        map["companyBenefits"] = TextUtils.join(",", benefitList)

        // The reply arrives through the anyData observer, which closes the screen on success.
        mViewModel.modifyCompany(map.toRequestBody())
    }
}
