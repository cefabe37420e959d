// Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate, 3.x), not served: downloads the apk through Android's DownloadManager, reports progress to the listener and opens the installer.
package com.azhon.appupdate.manager

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.azhon.appupdate.config.UpdateConfiguration
import java.io.File
import android.app.DownloadManager as SystemDownloadManager

class DownloadManager private constructor(private val context: Context) {

    private var apkName = ""
    private var apkUrl = ""
    private var smallIcon = -1
    private var configuration = UpdateConfiguration()
    private var downloadId = -1L
    private var lastProgress = -1L
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Progress here comes from polling the system download every 500 ms. So downloading() fires at
     * most once per poll, and only when the byte count has moved, rather than as the library's own
     * downloader reads each chunk.
     */
    private val poll = object : Runnable {
        override fun run() {
            if (!checkProgress()) handler.postDelayed(this, 500)
        }
    }

    fun setApkName(apkName: String): DownloadManager {
        this.apkName = apkName
        return this
    }

    fun setApkUrl(apkUrl: String): DownloadManager {
        this.apkUrl = apkUrl
        return this
    }

    fun setConfiguration(configuration: UpdateConfiguration): DownloadManager {
        this.configuration = configuration
        return this
    }

    /** Kept for the caller's chain: the system download notification uses the system's icon. */
    fun setSmallIcon(smallIcon: Int): DownloadManager {
        this.smallIcon = smallIcon
        return this
    }

    /** Starts the download; a download already running is left to finish. */
    fun download() {
        val listener = configuration.onDownloadListener
        if (downloadId != -1L) return
        if (apkUrl.isEmpty() || apkName.isEmpty()) {
            listener?.error(IllegalArgumentException("apkUrl and apkName must be set"))
            return
        }
        val system = context.getSystemService(Context.DOWNLOAD_SERVICE) as SystemDownloadManager
        apkFile().delete()
        val request = SystemDownloadManager.Request(Uri.parse(apkUrl))
            .setTitle(apkName)
            .setMimeType(APK_MIME)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, apkName)
            .setNotificationVisibility(
                if (configuration.showNotification) SystemDownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                else SystemDownloadManager.Request.VISIBILITY_HIDDEN
            )
        downloadId = system.enqueue(request)
        lastProgress = -1L
        log("download $downloadId started: $apkUrl")
        listener?.start()
        handler.post(poll)
    }

    private fun apkFile() = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName)

    /** Reports the download's state; true once it has ended. */
    private fun checkProgress(): Boolean {
        val listener = configuration.onDownloadListener
        val system = context.getSystemService(Context.DOWNLOAD_SERVICE) as SystemDownloadManager
        val cursor = system.query(SystemDownloadManager.Query().setFilterById(downloadId))
        cursor.use { c ->
            if (c == null || !c.moveToFirst()) {
                log("download $downloadId removed")
                downloadId = -1L
                listener?.cancel()
                return true
            }
            val status = c.getInt(c.getColumnIndexOrThrow(SystemDownloadManager.COLUMN_STATUS))
            val total = c.getLong(c.getColumnIndexOrThrow(SystemDownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val done = c.getLong(c.getColumnIndexOrThrow(SystemDownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            when (status) {
                SystemDownloadManager.STATUS_SUCCESSFUL -> {
                    val id = downloadId
                    downloadId = -1L
                    val size = if (total > 0) total else done
                    log("download $id done, $size bytes")
                    if (configuration.jumpInstallPage) install(system.getUriForDownloadedFile(id))
                    if (lastProgress != size && size > 0) listener?.downloading(size.toInt(), size.toInt())
                    listener?.done(apkFile())
                    return true
                }
                SystemDownloadManager.STATUS_FAILED -> {
                    val reason = c.getInt(c.getColumnIndexOrThrow(SystemDownloadManager.COLUMN_REASON))
                    log("download $downloadId failed, reason $reason")
                    downloadId = -1L
                    listener?.error(IllegalStateException("Download failed, reason $reason"))
                    return true
                }
                else -> {
                    if (total > 0 && done != lastProgress) {
                        lastProgress = done
                        listener?.downloading(total.toInt(), done.toInt())
                    }
                    return false
                }
            }
        }
    }

    private fun install(uri: Uri?) {
        if (uri == null) return
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, APK_MIME)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            log("no installer: $e")
        }
    }

    private fun log(msg: String) {
        if (configuration.enableLog) Log.d(TAG, msg)
    }

    companion object {
        private const val TAG = "AppUpdate"
        private const val APK_MIME = "application/vnd.android.package-archive"

        @Volatile
        private var instance: DownloadManager? = null

        @JvmStatic
        fun getInstance(activity: Activity): DownloadManager =
            instance ?: synchronized(this) {
                instance ?: DownloadManager(activity.applicationContext).also { instance = it }
            }
    }
}
