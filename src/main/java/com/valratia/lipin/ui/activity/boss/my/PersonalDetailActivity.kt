/*
 * Shows the current user's profile (name, position, phone, email and avatar) and saves edits to
 * it. On start the activity asks the view model for user info and fills the fields, also storing
 * the result in Constant.userInfo. Choosing and cropping a picture uploads it, and the returned
 * string becomes the avatar value held in mHeadImg. Save sends the edited fields with ids from
 * Constant.userInfo. A non-null reply copies the edits into Constant.userInfo, posts a refresh
 * event, updates the chat profile and closes the page.
 */
package com.valratia.lipin.ui.activity.boss.my

import com.hyphenate.EMValueCallBack
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityPersonalDetailBinding
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.ui.popup.AvatarPopup
import com.valratia.lipin.utils.createBody
import com.valratia.lipin.utils.getCutPath
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.pictureSingleCut
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.utils.updateImInfo

/**
 * 个人信息
 */
class PersonalDetailActivity : BaseMvvmTitleActivity<ActivityPersonalDetailBinding, BossViewModel>() {

    /**
     * Avatar value sent on save; taken from getDes(imagehead) on load and replaced by each upload
     * result, so an uploaded picture is kept only if the user saves afterwards.
     */
    private var mHeadImg = ""

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    override fun getTViewBinding(): ActivityPersonalDetailBinding {
        return ActivityPersonalDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("个人信息")
        // Phone is shown here but is not among the fields that save sends or copies back.
        mViewModel.userData.observe(this) {
            if (it != null) {
                Constant.userInfo = it.data
                Constant.userInfo?.user?.apply {
                    mBinding.etName.setText(name)
                    mBinding.etPost.setText(position)
                    mBinding.etPhone.setText(phone)
                    mBinding.etEmail.setText(email)
                    mHeadImg = getDes(imagehead)
                    loadImg(mHeadImg, mBinding.ivAvatar, R.mipmap.defalt_icon3)
                }
            }
        }
        mViewModel.getUserinfo()
        mViewModel.stringData.observe(this) {
            if (it != null) {
                // The upload reply's data string becomes the avatar shown now and sent by the next
                // save.
                mHeadImg = it.data
                loadImg(mHeadImg, mBinding.ivAvatar, R.mipmap.defalt_icon3)
            }
        }
        mViewModel.anyData.observe(this) {
            // A null reply only hides the loading indicator, so the page stays open with the
            // user's edits intact.
            if (it == null) {
                loading(false)
            } else {
                // The shared profile is patched in place from the fields so that screens reacting
                // to refreshUser see the new values without another fetch; the resume name is kept
                // equal to the user name.
                Constant.userInfo?.user?.apply {
                    imagehead = mHeadImg
                    name = mBinding.etName.text.toString()
                    email = mBinding.etEmail.text.toString()
                    position = mBinding.etPost.text.toString()
                }
                Constant.userInfo?.resume?.apply {
                    name = mBinding.etName.text.toString()
                }
                postEvent(Constant.refreshUser)
                updateImInfo(
                    mHeadImg, mBinding.etName.text.toString(),
                    object : EMValueCallBack<String> {
                        override fun onSuccess(value: String?) {
                            runOnUiThread {
                                loading(false)
                                showMsg("修改成功")
                                finish()
                            }
                        }

                        // The profile was already saved on the server, so an error from the chat
                        // update is handled exactly like success.
                        override fun onError(error: Int, errorMsg: String?) {
                            runOnUiThread {
                                loading(false)
                                showMsg("修改成功")
                                finish()
                            }
                        }
                    })
            }
        }
        click()
    }

    private fun click() {
        mBinding.flAvatar.setOnClickListener {
            showPopupBottom(this, AvatarPopup(this) {
                pictureSingleCut(this, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Only the first selected item is used, and its cropped file path is what
                        // gets uploaded.
                        mViewModel.uploadFile(result!![0].getCutPath().createBody())
                    }

                    override fun onCancel() {
                    }
                })
            })
        }
        mBinding.tvSave.setOnClickListener {
            save()
        }
    }

    private fun save() {
        // A name that is empty or only whitespace stops the save before the loading indicator
        // appears.
        if (mBinding.etName.text.toString().isBlank()) {
            showMsg("请完善姓名")
            return
        }
        loading(true)
        val params = HashMap<String, Any?>()
        val lipinUser = HashMap<String, Any?>()
        // Requires that both user and resume in Constant.userInfo have been loaded; if either is
        // null, the !! throws.
        lipinUser["id"] = Constant.userInfo?.user!!.id
        lipinUser["loginid"] = Constant.userInfo?.user!!.loginid
        lipinUser["imagehead"] = mHeadImg
        lipinUser["name"] = mBinding.etName.text.toString()
        lipinUser["position"] = mBinding.etPost.text.toString()
        lipinUser["email"] = mBinding.etEmail.text.toString()
        params["lipinUser"] = lipinUser
        val lipinUserVitae = HashMap<String, Any?>()
        lipinUserVitae["id"] = Constant.userInfo?.resume!!.id
        lipinUserVitae["userid"] = Constant.userInfo?.resume!!.userid
        lipinUserVitae["name"] = mBinding.etName.text.toString()
        params["lipinUserVitae"] = lipinUserVitae
        mViewModel.modifyUserinfo(params.toRequestBody(), false)
    }
}
