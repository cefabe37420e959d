/*
 * Lets a boss publish a video tied to one of their job posts. The chosen job and the video path
 * live in the two fields at the top, and publish() reads both. Picking a job opens
 * SelectJobActivity; the shared result callback turns its JSON reply into a JobEntity and shows
 * the job's title. Picking a video saves its real path and shows the file, decoded by Glide, in
 * the upload image. When BossViewModel.anyData emits after an upload, the screen shows the
 * message, posts Constant.refreshVideo and closes.
 */
package com.valratia.lipin.ui.activity.boss.release

import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityReleaseVideoBinding
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.createBody
import com.valratia.lipin.utils.getPostId
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.picVideo
import com.valratia.lipin.utils.showMsg

class ReleaseVideoActivity:BaseMvvmTitleActivity<ActivityReleaseVideoBinding,BossViewModel>() {
    /**
     * Only the result callback sets this; publish() refuses to upload while its postrelease is
     * null.
     */
    private var jobEntity:JobEntity?=null
    /**
     * Stays empty until a video is picked, and publish() rejects a blank path.
     */
    var videoPath:String=""
    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    override fun getTViewBinding(): ActivityReleaseVideoBinding {
        return ActivityReleaseVideoBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("发布视频")
        // Every value emitted here is handled the same way, so the screen closes whatever message
        // comes back.
        mViewModel.anyData.observe(this) {
            showMsg(it.message)
            postEvent(Constant.refreshVideo)
            finish()
        }
        click()
    }
    private fun click(){
        val activity=this
        // Registered before any click can launch SelectJobActivity; results whose code is not 8
        // are ignored.
        setResultCallback(object :BaseActivity.ResultCallback{
            override fun result(result: ActivityResult) {
                if(result.resultCode==8){
                    val data=result.data!!
                    val json=data.getStringExtra(Constant.JSON)
                    // A reply without postrelease still replaces jobEntity but leaves the old
                    // label on screen, so publish() then rejects it.
                    jobEntity=gsonToBean(json,JobEntity::class.java)
                    jobEntity?.let {
                        it.postrelease?.let {
                            mBinding.tvSelectPosition.text=it.title
                        }
                    }
                }
            }

        })
        mBinding.ivImage.setOnClickListener {
            picVideo(activity,object :OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first selected item is used.
                    val media=result?.get(0)
                    videoPath=media!!.realPath
                    Glide.with(activity)
                        .asBitmap()
                        .load(videoPath)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                loadImg(resource,mBinding.ivImage,R.mipmap.upload_icon1)
                            }
                        })
                }

                override fun onCancel() {

                }
            })
        }
        mBinding.llXzzw.setOnClickListener {
            setIntentResult(SelectJobActivity::class.java,null)
        }
        mBinding.tvFabu.setOnClickListener {
            publish()
        }
    }
    private fun publish(){
        // The checks run in this order: job, then video, then title. The first one that fails
        // shows its message and stops before anything is uploaded.
        if(jobEntity?.postrelease==null){
            showMsg("请选择关联的职位")
            return
        }
        if(videoPath.isBlank()){
            showMsg("请选择上传的视频")
            return
        }
        if(mBinding.etTitle.text.toString().isBlank()){
            showMsg("请输入标题")
            return
        }
        // A job without postrelease is stopped by the job check above.
        jobEntity?.let {
            it.postrelease?.let {
                // Sends the video file as a request body, the post's no, the id from
                // getPostId(worklableids) and the raw title text.
                mViewModel.uploadVideo(videoPath.createBody(), it.no,getPostId(it.worklableids),
                    mBinding.etTitle.text.toString())
            }
        }
    }
}
