/*
 * Starts downloading the APK for entity's version as soon as the view is initialized, and mirrors
 * the download's progress on a bar. update builds the library configuration with listenerAdapter
 * attached and points DownloadManager at a URL made from Constant.DOWNLOAD_URL and
 * entity.appversion. The configuration turns on the install-page jump and a notification, and
 * leaves the upgrade unforced. When the listener sees 100 percent, it finishes every activity held
 * by ActivityStack and closes the popup.
 */
package com.valratia.lipin.ui.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.PopupUpdateBinding
import com.valratia.lipin.ui.base.popup.BaseCenterPopup
import com.valratia.lipin.ui.entity.common.VersionEntity
import com.valratia.lipin.utils.ActivityStack

class UpdatePopup(
    context: Context,
    var entity: VersionEntity
) : BaseCenterPopup<PopupUpdateBinding>(context) {

    private var manager: DownloadManager? = null
    override fun getViewBinding() = PopupUpdateBinding.bind(popupImplView)
    override fun initView() {
        update()
    }

    private fun update() {
        val configuration = UpdateConfiguration()
            .setEnableLog(true)
            .setJumpInstallPage(true)
            .setDialogButtonTextColor(Color.WHITE)
            .setShowNotification(true)
            .setShowBgdToast(false)
            .setForcedUpgrade(false)
            .setOnDownloadListener(listenerAdapter)

        // The cast requires that the popup be created with an Activity context; any other Context
        // throws ClassCastException here.
        manager = DownloadManager.getInstance(context as Activity)
        manager!!.setApkName("礼聘.apk")
            .setApkUrl("${Constant.DOWNLOAD_URL}app/lipin_${entity.appversion}.apk")
            .setConfiguration(configuration)
            .setSmallIcon(R.mipmap.logo)
            .download()

    }

    private val listenerAdapter = object : OnDownloadListenerAdapter() {
        override fun downloading(max: Int, progress: Int) {
            // Worked example: progress 512 of max 2048 gives 25.0, shown as 25. toInt truncates,
            // so 99.9 shows as 99 and p reaches 100 only when progress equals max.
            val curr = (progress / max.toDouble()) * 100.0
            val p = curr.toInt()
            // The bar's max is fixed at 100, so p is always read as a percentage.
            binding.numberProgressBar.max = 100
            binding.numberProgressBar.progress = p

            if (p == 100) {
                ActivityStack.getInstance().finishAllActivity()
                dismiss()
            }
        }
    }
    override fun getImplLayoutId() = R.layout.popup_update
}
