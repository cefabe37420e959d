/*
 * Lets a job seeker pick, crop and upload one avatar, then saves it into their profile before
 * moving on to the main screen. A tap on the avatar opens the popup and the cropper. The cropped
 * file goes to uploadFile, and the path it returns arrives on stringData, is kept in avatarImg and
 * is sent by save to modifyUserinfo. The anyData result then updates the cached user, the avatar
 * view and the chat profile. The loading dialog opened at upload stays open through this whole
 * chain and is cleared by whichever step ends it. Next needs an uploaded avatar; Skip does not.
 */
package com.valratia.lipin.ui.activity.jober.my

import com.hyphenate.EMValueCallBack
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityAvatarPerfectBinding
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.ui.popup.AvatarPopup
import com.valratia.lipin.utils.createBody
import com.valratia.lipin.utils.getCutPath
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.utils.updateImInfo
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.pictureSingleCut
import com.valratia.lipin.utils.showPopupBottom

/**
 * 求职者完善信息—完善头像
 */
class AvatarPerfectActivity: BaseMvvmActivity<ActivityAvatarPerfectBinding, JoberViewModel>() {

    override fun getViewBinding(): ActivityAvatarPerfectBinding = ActivityAvatarPerfectBinding.inflate(layoutInflater)

    /**
     * Uploaded image path. It stays empty until an upload succeeds, and the Next check relies on
     * that; save and the anyData observer both read it.
     */
    private var avatarImg = ""

    override fun initView() {
        loginHx()

        mViewModel.stringData.observe(this) {
            if (it != null) {
                // The upload result's data is cast to String, so the response must carry the path
                // as a string.
                avatarImg = it.data as String
                save()
            } else {
                // A null result means the upload failed, so only the dialog is cleared and no
                // profile save is sent.
                this.loading(false)
            }
        }
        // Profile save result: on success the cached user and the avatar view are updated. The
        // dialog closes only when updateImInfo reports back, whether it succeeds or fails.
        mViewModel.anyData.observe(this) {
            if (it != null) {
                showMsg(it.message)
                // If no user is cached, the safe call skips this write without an error.
                Constant.userInfo?.user?.imagehead = avatarImg
                loadImg(avatarImg, binding.ivAvatar, R.mipmap.photo_icon1)

                // Both callbacks post to the UI thread before touching the dialog.
                updateImInfo(avatarImg, "",
                    object : EMValueCallBack<String> {
                        override fun onSuccess(value: String?) {
                            runOnUiThread {
                                this@AvatarPerfectActivity.loading(false)
                            }
                        }

                        override fun onError(error: Int, errorMsg: String?) {
                            runOnUiThread {
                                this@AvatarPerfectActivity.loading(false)
                            }
                        }
                    })
            } else this.loading(false)
        }

        binding.ivAvatar.setOnClickListener {
            setAvatar()
        }

        binding.tvNext.setOnClickListener {
            // This only checks that an upload returned a path; a failed profile save afterwards
            // does not block Next.
            if (avatarImg.isEmpty()) {
                showMsg("请上传头像")
                return@setOnClickListener
            }

            setIntent(JoberMainActivity::class.java)
            // Finishing here means back from the main screen does not return to this step.
            finish()
        }

        binding.tvSkip.setOnClickListener {
            setIntent(JoberMainActivity::class.java)
            finish()
        }
    }

    override fun createViewModel(): JoberViewModel = JoberViewModel()

    private fun setAvatar() {
        showPopupBottom(this, AvatarPopup(this) {
            pictureSingleCut(this@AvatarPerfectActivity, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    this@AvatarPerfectActivity.loading(true)
                    // Only the first picked item is used, and its cropped path is uploaded; the
                    // `!!` requires the picker to return a non-null list.
                    mViewModel.uploadFile(result!![0].getCutPath().createBody(), false)
                }

                override fun onCancel() {}
            })
        })
    }

    /**
     * Builds two nested maps: lipinUser with the id, loginid and new imagehead, and lipinUserVitae
     * with the resume id and userid. The `!!` on the cached user and resume throws if either is
     * missing.
     */
    private fun save() {
        val data = hashMapOf<String, Any>()
        data["lipinUser"] = hashMapOf(
            Pair("id", Constant.userInfo?.user!!.id),
            Pair("loginid", Constant.userInfo?.user!!.loginid),
            Pair("imagehead", avatarImg)
        )
        data["lipinUserVitae"] = hashMapOf(
            Pair("id", Constant.userInfo?.resume!!.id),
            Pair("userid", Constant.userInfo?.resume!!.userid)
        )
        mViewModel.modifyUserinfo(data.toRequestBody(), false)
    }
}
