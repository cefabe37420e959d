package com.valratia.lipin.custom.video

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Preloads the videos of a feed: the videos just after the one playing have their first
 * [PRELOAD_LENGTH] bytes fetched in the background, so their start is ready on the way to the
 * player. A video that fits entirely into that length is kept in the app's cache and then played
 * from there ([getPlayUrl]).
 */
class PreloadManager private constructor(context: Context) {

    companion object {
        private const val TAG = "PreloadManager"
        /** Bytes fetched from the start of each video. */
        private const val PRELOAD_LENGTH = 512 * 1024
        /** How many videos after the current one are preloaded. */
        private const val PRELOAD_COUNT = 2

        @Volatile
        private var instance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) {
                instance ?: PreloadManager(context.applicationContext).also { instance = it }
            }
    }

    private val cacheDir = File(context.cacheDir, "video-preload")
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /** url -> its position in the feed. */
    private val positions = ConcurrentHashMap<String, Int>()
    private val running = ConcurrentHashMap<String, Future<*>>()
    private val done = ConcurrentHashMap.newKeySet<String>()

    /** Registers the video at [position] of the feed for preloading. */
    fun addPreloadTask(rawUrl: String?, position: Int) {
        if (rawUrl.isNullOrBlank()) return
        positions[rawUrl] = position
    }

    /**
     * Preloads the videos near [position]: the next ones when [forward], else the previous ones.
     * Preloads of videos outside that range are stopped.
     */
    fun resumePreload(position: Int, forward: Boolean) {
        val range = if (forward) position + 1..position + PRELOAD_COUNT else position - PRELOAD_COUNT until position
        for ((url, pos) in positions) {
            if (pos in range) {
                if (url !in done && running[url]?.isDone != false) {
                    running[url] = executor.submit { preload(url) }
                }
            } else {
                running.remove(url)?.cancel(true)
            }
        }
    }

    /** The address to play [rawUrl] from: its cached copy when the whole video is cached. */
    fun getPlayUrl(rawUrl: String?): String {
        if (rawUrl.isNullOrBlank()) return rawUrl ?: ""
        val file = cacheFile(rawUrl)
        return if (file.isFile) Uri.fromFile(file).toString() else rawUrl
    }

    private fun preload(url: String) {
        var connection: HttpURLConnection? = null
        val part = File(cacheDir, cacheFile(url).name + ".part")
        try {
            cacheDir.mkdirs()
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.setRequestProperty("Range", "bytes=0-${PRELOAD_LENGTH - 1}")
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) return
            // The whole length of the video: from Content-Range on a partial answer.
            val total = if (code == HttpURLConnection.HTTP_PARTIAL) {
                connection.getHeaderField("Content-Range")?.substringAfter('/')?.toLongOrNull() ?: -1L
            } else {
                connection.contentLengthLong
            }
            var read = 0L
            connection.inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(16 * 1024)
                    while (read < PRELOAD_LENGTH && !Thread.currentThread().isInterrupted) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                    }
                }
            }
            // Kept only when it is the whole video.
            if (total in 1..read) part.renameTo(cacheFile(url))
            if (!Thread.currentThread().isInterrupted) done.add(url)
        } catch (e: IOException) {
            Log.w(TAG, "preload failed: $url", e)
        } finally {
            connection?.disconnect()
            part.delete()
            running.remove(url)
        }
    }

    private fun cacheFile(url: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        val name = digest.joinToString("") { "%02x".format(it) }
        val extension = Uri.parse(url).lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.length in 1..5 }
        return File(cacheDir, if (extension != null) "$name.$extension" else name)
    }
}
