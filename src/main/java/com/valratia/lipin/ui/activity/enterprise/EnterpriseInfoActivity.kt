/*
 * Collects company profile details on top of a CompanyEntity received as JSON: benefits from a
 * popup, an intro text, an address with coordinates from SelectLocationActivity, and up to four
 * environment pictures. Picked pictures are uploaded one at a time through
 * BossViewModel.uploadFile. The stringData observer collects each returned value and starts the
 * next upload until the batch is done, then adds the whole batch to imgList. Every input change
 * calls setNextBtn, which enables the next button only when all four parts are filled. next()
 * checks the same parts again, writes them into the entity and forwards it as JSON to
 * EnterpriseProveActivity.
 */
package com.valratia.lipin.ui.activity.enterprise

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityEnterpriseInfoBinding
import com.valratia.lipin.ui.activity.common.SelectLocationActivity
import com.valratia.lipin.ui.adapter.common.PicAdapter
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.ui.popup.LabelPopup
import com.valratia.lipin.utils.createBody
import com.valratia.lipin.utils.getCompressPath
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.pictureWithCamera
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.sp2px

class EnterpriseInfoActivity: BaseMvvmActivity<ActivityEnterpriseInfoBinding, BossViewModel>() {
    /**
     * Entity parsed from the intent JSON in initView; next() fills in the fields gathered here
     * before passing it on.
     */
    private var mEntity: CompanyEntity? = null
    private var picAdapter: PicAdapter? = null
    /**
     * Values returned by the uploads, shown by PicAdapter and joined into image1; the picker limit
     * keeps it at four or fewer.
     */
    private val imgList = ArrayList<String>()
    /**
     * Benefits chosen in the last popup; showLable uses it to restore check marks before reopening
     * the popup.
     */
    private val benefitList = ArrayList<DetailEntity>()
    /**
     * Coordinates from the location picker, empty until an address is chosen.
     */
    private var mLat = ""
    private var mLng = ""
    override fun getViewBinding(): ActivityEnterpriseInfoBinding {
        return ActivityEnterpriseInfoBinding.inflate(layoutInflater)
    }
    override fun initView() {
        // Runs before any input exists, so the next button starts disabled with the pale
        // background.
        setNextBtn()
        mEntity = gsonToBean(this.getIntentStr(Constant.JSON), CompanyEntity::class.java)
        // Delete callback from the adapter: removes the picture at that position, refreshes the
        // grid and re-evaluates the button, which disables again if the last picture is removed.
        picAdapter = PicAdapter(this) {
            imgList.removeAt(it)
            picAdapter!!.notifyDataSetChanged()
            setNextBtn()
        }
        picAdapter!!.setData(imgList, true)
        binding.gridPic.adapter = picAdapter
        binding.gridPic.setOnItemClickListener { parent, _, position, _ ->
            if (position == parent.childCount - 1 && imgList.size != 4) {
                pictureWithCamera(this, 4 - imgList.size, object :
                    OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        mediaList = result!!
                        this@EnterpriseInfoActivity.loading(true)
                        // Resets the batch state before the first upload, so the observer counts
                        // from zero for this batch.
                        uploadList.clear()
                        uploadIndex = 0
                        mViewModel.uploadFile(
                            getCompressPath(mediaList[uploadIndex]).createBody(),
                            false
                        )
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
        // Uploads the picked pictures one by one; each result triggers the next upload
        mViewModel.stringData.observe(this) {
            // A null result ends loading without touching imgList, so values already uploaded in
            // this batch are not shown and are cleared on the next pick.
            if (it == null) {
                this.loading(false)
            } else {
                uploadList.add(it.data)
                uploadIndex++
                if (uploadIndex >= mediaList.size) {
                    this.loading(false)
                    imgList.addAll(uploadList)
                    picAdapter!!.notifyDataSetChanged()
                    resetText(binding.tvPicTip)
                    setNextBtn()
                } else {
                    mViewModel.uploadFile(
                        getCompressPath(mediaList[uploadIndex]).createBody(),
                        false
                    )
                }
            }
        }

        binding.etIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    resetText(binding.tvIntroTip)
                }
                // The intro turns bold once it has text and back to normal when emptied; the tip
                // label is only shrunk, never restored.
                binding.etIntro.setTypeface(
                    null,
                    if (s.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD
                )
                setNextBtn()
            }
        })
        click()
    }

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }


    /**
     * Shrinks a tip label from 18sp to 12sp over 200 ms, but only while its size is above 14sp in
     * pixels. After the first shrink the size is 12sp, so later calls for the same label do
     * nothing.
     */
    private fun resetText(tv: TextView) {
        if (tv.textSize > sp2px(14f)) {
            val valueAnimator = ValueAnimator.ofFloat(18f, 12f)
            valueAnimator.setDuration(200)
            valueAnimator.addUpdateListener { animation ->
                val mSize = animation.animatedValue as Float
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mSize)
                tv.setTypeface(null, Typeface.NORMAL)
            }
            valueAnimator.start()
        }
    }


    private fun setBoldText(tv: TextView) {
        tv.setTypeface(null, Typeface.BOLD)
    }

    private fun click() {
        setResultCallback(object : BaseActivity.ResultCallback {
            // resultCode 6 is handled as an address result from the location picker; any other
            // code is ignored. The data intent is assumed to be present.
            override fun result(result: ActivityResult) {
                // Address picked in SelectLocationActivity
                if (result.resultCode == 6) {
                    val address = result.data!!.getStringExtra(Constant.ADDRESS)
                    mLat = result.data!!.getStringExtra(Constant.LAT).toString()
                    mLng = result.data!!.getStringExtra(Constant.LNG).toString()
                    binding.tvAddress.setText(address)
                    resetText(binding.tvAddressTip)
                    setBoldText(binding.tvAddress)
                    setNextBtn()
                }
            }
        })
        binding.flBack.setOnClickListener { finish() }
        binding.tvBenefit.setOnClickListener { showLable() }
        binding.tvAddress.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(Constant.TYPE, 1)
            setIntentResult(SelectLocationActivity::class.java, bundle)
        }
        binding.tvNext.setOnClickListener { next() }
    }

    /**
     * Syncs the isChecked flags on the shared Constant.benefitList with the current selection.
     * Contains relies on DetailEntity equality, and with no selection every flag is cleared so
     * stale checks from earlier popups don't show.
     */
    private fun showLable() {
        if (benefitList.size > 0) {
            for (entity in Constant.benefitList) {
                entity.isChecked = benefitList.contains(entity)
            }
        } else {
            for (entity in Constant.benefitList) {
                entity.isChecked = false
            }
        }
        showPopupBottom(
            this,
            LabelPopup(this, Constant.benefitList) {
                // Rebuilds the selection from the checked items. Names are joined for display,
                // e.g. "A" and "B" become "A,B", while the entries themselves are kept for their
                // ids.
                this.benefitList.clear()
                val nameList = ArrayList<String>()
                for (index in it.indices) {
                    if (it[index].isChecked) {
                        nameList.add(it[index].name)
                        this.benefitList.add(it[index])
                    }
                }
                binding.tvBenefit.setText(TextUtils.join(",", nameList))
                resetText(binding.tvBenefitTip)
                setBoldText(binding.tvBenefit)
                setNextBtn()
            }
        )
    }

    private fun next() {
        // Same four checks as setNextBtn, in a fixed order; only the first missing part is
        // reported.
        if (binding.tvBenefit.text.toString().isBlank()) {
            showMsg("请选择公司福利")
            return
        }
        if (binding.etIntro.text.toString().isBlank()) {
            showMsg("请输入企业介绍")
            return
        }
        if (binding.tvAddress.text.toString().isBlank()) {
            showMsg("请选择公司地址")
            return
        }
        if (imgList.isEmpty()) {
            showMsg("请上传公司环境")
            return
        }
        val nameList = ArrayList<String>()
        // Despite the list's name, it collects benefit ids, so companyBenefits holds comma-joined
        // ids while the screen shows names.
        for (index in 0 until benefitList.size) {
            nameList.add(benefitList[index].id)
        }
        mEntity?.apply {
            companyBenefits = TextUtils.join(",", nameList)
            briefIntroduction = binding.etIntro.text.toString()
            address = binding.tvAddress.text.toString()
            latitude = mLat
            longitude = mLng
            // Uploaded picture values are stored as one comma-separated string.
            image1 = TextUtils.join(",", imgList)
        }
        val bundle = Bundle()
        // The updated entity travels on as JSON under the same Constant.JSON key it arrived with.
        bundle.putString(Constant.JSON, gsonToString(mEntity))
        this.setIntent(EnterpriseProveActivity::class.java, bundle)
    }

    /**
     * Upload batch state, shared between the picker callback that starts a batch and the observer
     * that advances it.
     */
    var uploadIndex = 0
    var mediaList = listOf<LocalMedia>()
    val uploadList = ArrayList<String>()
    private fun setNextBtn() {
        if (!binding.tvBenefit.text.toString().isBlank() &&
            !binding.etIntro.text.toString().isBlank() &&
            !binding.tvAddress.text.toString().isBlank() &&
            imgList.isNotEmpty()
        ) {
            binding.tvNext.setBackgroundResource(R.drawable.shape_ff5733_40)
            binding.tvNext.setEnabled(true)
        } else {
            binding.tvNext.setBackgroundResource(R.drawable.shape_ff9780_40)
            binding.tvNext.setEnabled(false)
        }
    }
}
