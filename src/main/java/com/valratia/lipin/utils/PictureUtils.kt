/*
 * Opens PictureSelector to take a photo, pick one image with or without cropping, pick one video
 * or pick several images, and builds the UCrop options and output folder used for cropping. Every
 * gallery entry point first calls PermissionUtils.checkAlbumPermissions and builds the selector
 * inside its callback, so the gallery opens only after all media and camera permissions are
 * granted; picTakePhoto opens the camera without that check. Results reach the caller through the
 * OnResultCallbackListener passed in.
 */
package com.valratia.lipin.utils

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.StyleUtils
import com.valratia.lipin.R
import com.yalantis.ucrop.UCrop
import java.io.File

fun picTakePhoto(context:Context, result: OnResultCallbackListener<LocalMedia>){
    PictureSelector.create(context)
        .openCamera(SelectMimeType.ofImage())
        .setCompressEngine(ImageFileCompressEngine())
        .setCropEngine(ImageFileCropEngine(1f,1f))
        .forResult(result)
}


/**
 * 拍照或者单选裁剪
 */
fun pictureSingleCut(context:Context,result: OnResultCallbackListener<LocalMedia>) {
    // If any permission is refused the lambda never runs, so result receives no callback at all.
    PermissionUtils.checkAlbumPermissions(context) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(1f,1f))
            .isDisplayCamera(true)//是否可以拍照
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPreviewImage(true)
            .forResult(result)
    }
}
/**
 * 拍照或者单选
 */
fun pictureSingle(context:Context,result: OnResultCallbackListener<LocalMedia>) {
    PermissionUtils.checkAlbumPermissions(context) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .isDisplayCamera(true)//是否可以拍照
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPreviewImage(true)
            .forResult(result)
    }
}
/**
 * 视频选取
 */
fun picVideo(context:Context,result: OnResultCallbackListener<LocalMedia>) {
    PermissionUtils.checkAlbumPermissions(context) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofVideo())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .isDisplayCamera(false)//是否可以拍照
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setFilterMaxFileSize(20971520)//在过滤之后用户选择的文件的最大限制
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .forResult(result)
    }
}
fun pictureWithCamera(context:Context,count:Int,result: OnResultCallbackListener<LocalMedia>) {
    PermissionUtils.checkAlbumPermissions(context) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .isDisplayCamera(true)//是否可以拍照
            .setMaxSelectNum(count)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewImage(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .forResult(result)
    }
}

fun buildOptions(context:Context,x:Float,y:Float): UCrop.Options {
    // A fresh PictureSelectorStyle is created on each call, so the colour branch below reads its
    // default values.
    val selectorStyle = PictureSelectorStyle()
    val options = UCrop.Options()
    options.setHideBottomControls(true)
    options.setFreeStyleCropEnabled(false)
    options.setShowCropFrame(true)
    options.setShowCropGrid(false)
    options.setCircleDimmedLayer(false)
    // x and y fix the crop ratio, e.g. 1f and 1f give a square frame; free-style cropping is off,
    // so the user cannot change it.
    options.withAspectRatio(x,y)
    val sandboxPath = getSandboxPath(context)
    if (sandboxPath != null) {
        options.setCropOutputPathDir(sandboxPath)
    }
    options.isCropDragSmoothToCenter(false)
    options.isForbidSkipMultipleCrop(false)
    options.setMaxScaleMultiplier(100f)
    // Set UI style param
    if (selectorStyle.selectMainStyle.statusBarColor != 0) {
        val mainStyle = selectorStyle.selectMainStyle
        val isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack
        val statusBarColor = mainStyle.statusBarColor
        options.isDarkStatusBarBlack(isDarkStatusBarBlack)
        if (StyleUtils.checkStyleValidity(statusBarColor)) {
            options.setStatusBarColor(statusBarColor)
            options.setToolbarColor(statusBarColor)
        } else {
            options.setStatusBarColor(getResColor(R.color.color393A3E))
            options.setToolbarColor(getResColor(R.color.color393A3E))
        }
        val titleBarStyle = selectorStyle.titleBarStyle
        if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
            options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
        } else {
            options.setToolbarWidgetColor(getResColor(R.color.white))
        }
    }else{
        options.setStatusBarColor(getResColor(R.color.color393A3E))
        options.setToolbarColor(getResColor(R.color.color393A3E))
        options.setToolbarWidgetColor(getResColor(R.color.white))
    }
    return options
}
private fun getSandboxPath(context:Context): String? {
    val externalFilesDir = context.getExternalFilesDir("")
    // When getExternalFilesDir returns null the !! throws NullPointerException instead of
    // returning null; the Sandbox folder is created on first use and the result of mkdirs is
    // ignored.
    val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
    if (!customFile.exists()) {
        customFile.mkdirs()
    }
    // The returned path always ends with a separator, e.g. the external files path followed by
    // Sandbox and a slash.
    return customFile.absolutePath + File.separator
}
