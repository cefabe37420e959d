// Stand-in for uCrop's UCropActivity (com.yalantis.ucrop), not served in an AndroidX form: crops the input picture, centred, to the asked aspect ratio and writes it to the asked output, then returns the result.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * There is no editing screen: the crop is the largest centred area of the asked aspect ratio, so
 * the screen colours among the options have nothing to colour. Manifest:
 * <activity android:name="com.yalantis.ucrop.UCropActivity" android:exported="false"
 *     android:theme="@android:style/Theme.Translucent.NoTitleBar" />
 */
class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val extras = intent.extras ?: Bundle()
        val input: Uri? = extras.getParcelable(UCrop.EXTRA_INPUT_URI)
        val output: Uri? = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI)
        val ratioX = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val ratioY = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        Thread {
            val result = try {
                if (input == null || output == null) throw IllegalArgumentException("Both input and output Uri must be given")
                crop(input, output, ratioX, ratioY)
            } catch (e: Throwable) {
                e
            }
            runOnUiThread {
                if (result is Intent) setResult(RESULT_OK, result)
                else setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, result as Throwable))
                finish()
            }
        }.start()
    }

    private fun crop(input: Uri, output: Uri, ratioX: Float, ratioY: Float): Intent {
        // Decode at most about 4096 px on the longer side.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(input).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IllegalStateException("Cannot decode $input")
        var sample = 1
        while (max(bounds.outWidth, bounds.outHeight) / sample > 4096) sample *= 2
        val decoded = open(input).use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
            ?: throw IllegalStateException("Cannot decode $input")
        val source = rotateByExif(input, decoded)

        var width = source.width
        var height = source.height
        if (ratioX > 0f && ratioY > 0f) {
            val ratio = ratioX / ratioY
            if (width.toFloat() / height > ratio) width = (height * ratio).roundToInt().coerceIn(1, source.width)
            else height = (width / ratio).roundToInt().coerceIn(1, source.height)
        }
        val offsetX = (source.width - width) / 2
        val offsetY = (source.height - height) / 2
        val cropped = Bitmap.createBitmap(source, offsetX, offsetY, width, height)

        // The output format here follows the output name: .png, .webp, and JPEG for anything else,
        // at quality 90. uCrop instead writes the format set by its compression option, JPEG by
        // default, whatever the name.
        val name = output.lastPathSegment?.lowercase() ?: ""
        val format = when {
            name.endsWith(".png") -> Bitmap.CompressFormat.PNG
            name.endsWith(".webp") -> @Suppress("DEPRECATION") Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
        create(output).use { if (!cropped.compress(format, 90, it)) throw IllegalStateException("Cannot write $output") }

        return Intent()
            .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
            .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, width.toFloat() / height)
            .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
            .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
            .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX)
            .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY)
    }

    /** Turns a camera picture upright, as its EXIF orientation says. */
    private fun rotateByExif(input: Uri, bitmap: Bitmap): Bitmap {
        val orientation = try {
            open(input).use { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) }
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
            else -> return bitmap
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun open(uri: Uri): InputStream =
        if (uri.scheme == null || uri.scheme == "file") FileInputStream(File(uri.path ?: ""))
        else contentResolver.openInputStream(uri) ?: throw IllegalStateException("Cannot read $uri")

    private fun create(uri: Uri): OutputStream =
        if (uri.scheme == null || uri.scheme == "file") {
            val file = File(uri.path ?: "")
            file.parentFile?.mkdirs()
            FileOutputStream(file)
        } else {
            contentResolver.openOutputStream(uri) ?: throw IllegalStateException("Cannot write $uri")
        }
}
