// Stand-in for AppUpdate's OnDownloadListener (com.azhon.appupdate, 3.x), not served: told when an apk download starts, progresses, ends or fails.
package com.azhon.appupdate.listener

import java.io.File

interface OnDownloadListener {
    fun start()

    /** [progress] of [max] bytes are downloaded. */
    fun downloading(max: Int, progress: Int)

    fun done(apk: File)

    fun cancel()

    fun error(e: Throwable)
}
