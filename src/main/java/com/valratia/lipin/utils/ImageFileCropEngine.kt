package com.valratia.lipin.utils

import android.net.Uri

import androidx.fragment.app.Fragment

import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * PictureSelector's crop step, done by UCrop with the app's options (buildOptions) and the aspect
 * ratio [aspectRatioX]:[aspectRatioY].
 */
class ImageFileCropEngine(private val aspectRatioX: Float, private val aspectRatioY: Float) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val options = buildOptions(fragment.requireContext(), aspectRatioX, aspectRatioY)
        UCrop.of(srcUri, destinationUri, dataSource)
            .withOptions(options)
            .start(fragment.requireActivity(), fragment, requestCode)
    }
}
