// Stand-in for AppUpdate's UpdateConfiguration (com.azhon.appupdate, 3.x), not served: the settings a DownloadManager download runs with.
package com.azhon.appupdate.config

import com.azhon.appupdate.listener.OnDownloadListener

class UpdateConfiguration {
    internal var enableLog = false
    internal var jumpInstallPage = true
    internal var showNotification = true
    internal var onDownloadListener: OnDownloadListener? = null

    // The next three belong to the library's own update dialog, which download() does not show;
    // they are kept for the caller's chain.
    internal var dialogButtonTextColor = -1
    internal var showBgdToast = true
    internal var forcedUpgrade = false

    fun setEnableLog(enableLog: Boolean): UpdateConfiguration {
        this.enableLog = enableLog
        return this
    }

    /** Opens the installer when the download is done. */
    fun setJumpInstallPage(jumpInstallPage: Boolean): UpdateConfiguration {
        this.jumpInstallPage = jumpInstallPage
        return this
    }

    fun setDialogButtonTextColor(color: Int): UpdateConfiguration {
        dialogButtonTextColor = color
        return this
    }

    /** Shows the system download notification. */
    fun setShowNotification(showNotification: Boolean): UpdateConfiguration {
        this.showNotification = showNotification
        return this
    }

    fun setShowBgdToast(showBgdToast: Boolean): UpdateConfiguration {
        this.showBgdToast = showBgdToast
        return this
    }

    fun setForcedUpgrade(forcedUpgrade: Boolean): UpdateConfiguration {
        this.forcedUpgrade = forcedUpgrade
        return this
    }

    fun setOnDownloadListener(listener: OnDownloadListener?): UpdateConfiguration {
        onDownloadListener = listener
        return this
    }
}
