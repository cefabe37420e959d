/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize adds up
 * file lengths recursively through folderSize and turns the byte count into text with formatSize.
 * cleanAllCache deletes everything inside each folder but keeps the folders themselves. A missing
 * external cache folder (null) counts as zero bytes and is skipped when cleaning.
 */
package com.valratia.lipin.utils

import android.content.Context

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's cache: its internal and external cache folders.
 */
object DataCleanManagerUtils {

    /** The size of both cache folders as text, e.g. "0KB", "1.25MB". */
    fun getTotalCacheSize(context: Context): String {
        val size = folderSize(context.cacheDir) + folderSize(context.externalCacheDir)
        return formatSize(size.toDouble())
    }

    fun cleanAllCache(context: Context) {
        deleteContents(context.cacheDir)
        deleteContents(context.externalCacheDir)
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        // A directory whose listing fails (listFiles returns null) counts as 0 bytes instead of
        // failing the whole sum.
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun formatSize(size: Double): String {
        val kb = size / 1024
        // Under 1024 bytes reads as "0KB". For example, 1536 bytes gives kb 1.5, shown as
        // "1.50KB", and 1048576 bytes gives mb 1.0, shown as "1.00MB".
        if (kb < 1) return "0KB"
        val mb = kb / 1024
        if (mb < 1) return BigDecimal(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB"
        val gb = mb / 1024
        if (gb < 1) return BigDecimal(mb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB"
        return BigDecimal(gb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB"
    }
}
