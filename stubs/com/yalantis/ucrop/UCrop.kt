// Stand-in for uCrop's UCrop and UCrop.Options (com.yalantis.ucrop; the served 2.2.0 is Support-Library based and lacks these Options): starts UCropActivity, which crops the picture to the asked aspect ratio into the asked output.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

class UCrop private constructor(source: Uri, destination: Uri, dataSource: ArrayList<String>?) {

    private val cropIntent = Intent()
    private val cropOptionsBundle = Bundle()

    init {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source)
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination)
        if (dataSource != null) cropOptionsBundle.putStringArrayList(EXTRA_DATA_SOURCE, dataSource)
    }

    fun withOptions(options: Options): UCrop {
        cropOptionsBundle.putAll(options.getOptionBundle())
        return this
    }

    fun getIntent(context: Context): Intent {
        cropIntent.setClass(context, UCropActivity::class.java)
        cropIntent.putExtras(cropOptionsBundle)
        return cropIntent
    }

    /** Starts the crop from [fragment]; the result comes back to its onActivityResult with [requestCode]. */
    fun start(context: Context, fragment: Fragment, requestCode: Int) {
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(getIntent(context), requestCode)
    }

    /** The crop settings, kept in a Bundle that travels with the intent. */
    class Options {
        private val optionBundle = Bundle()

        fun getOptionBundle(): Bundle = optionBundle

        /**
         * The stub's UCropActivity reads only the aspect ratio from these options. The other
         * settings travel in the intent but change nothing. uCrop's own crop screen applies
         * settings such as hidden bottom controls, free-style cropping, the crop frame, the grid
         * and the toolbar colours.
         */
        fun setHideBottomControls(hide: Boolean) = optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide)

        fun setFreeStyleCropEnabled(enabled: Boolean) = optionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled)

        fun setShowCropFrame(show: Boolean) = optionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show)

        fun setShowCropGrid(show: Boolean) = optionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show)

        fun setCircleDimmedLayer(isCircle: Boolean) = optionBundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, isCircle)

        /** The crop keeps x:y. */
        fun withAspectRatio(x: Float, y: Float) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x)
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y)
        }

        fun setCropOutputPathDir(dir: String) = optionBundle.putString(EXTRA_CROP_OUTPUT_DIR, dir)

        fun isCropDragSmoothToCenter(smooth: Boolean) = optionBundle.putBoolean(EXTRA_DRAG_SMOOTH_CENTER, smooth)

        fun isForbidSkipMultipleCrop(forbid: Boolean) = optionBundle.putBoolean(EXTRA_FORBID_SKIP_CROP, forbid)

        fun setMaxScaleMultiplier(multiplier: Float) = optionBundle.putFloat(EXTRA_MAX_SCALE_MULTIPLIER, multiplier)

        fun isDarkStatusBarBlack(black: Boolean) = optionBundle.putBoolean(EXTRA_DARK_STATUS_BAR_BLACK, black)

        fun setStatusBarColor(color: Int) = optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color)

        fun setToolbarColor(color: Int) = optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color)

        fun setToolbarWidgetColor(color: Int) = optionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color)
    }

    companion object {
        internal const val REQUEST_CROP = 69
        internal const val RESULT_ERROR = 96

        private const val PREFIX = "com.yalantis.ucrop"
        internal const val EXTRA_INPUT_URI = "$PREFIX.InputUri"
        internal const val EXTRA_OUTPUT_URI = "$PREFIX.OutputUri"
        internal const val EXTRA_OUTPUT_CROP_ASPECT_RATIO = "$PREFIX.CropAspectRatio"
        internal const val EXTRA_OUTPUT_IMAGE_WIDTH = "$PREFIX.ImageWidth"
        internal const val EXTRA_OUTPUT_IMAGE_HEIGHT = "$PREFIX.ImageHeight"
        internal const val EXTRA_OUTPUT_OFFSET_X = "$PREFIX.OffsetX"
        internal const val EXTRA_OUTPUT_OFFSET_Y = "$PREFIX.OffsetY"
        internal const val EXTRA_ERROR = "$PREFIX.Error"
        internal const val EXTRA_DATA_SOURCE = "$PREFIX.DataSource"
        internal const val EXTRA_ASPECT_RATIO_X = "$PREFIX.AspectRatioX"
        internal const val EXTRA_ASPECT_RATIO_Y = "$PREFIX.AspectRatioY"
        internal const val EXTRA_HIDE_BOTTOM_CONTROLS = "$PREFIX.HideBottomControls"
        internal const val EXTRA_FREE_STYLE_CROP = "$PREFIX.FreeStyleCrop"
        internal const val EXTRA_SHOW_CROP_FRAME = "$PREFIX.ShowCropFrame"
        internal const val EXTRA_SHOW_CROP_GRID = "$PREFIX.ShowCropGrid"
        internal const val EXTRA_CIRCLE_DIMMED_LAYER = "$PREFIX.CircleDimmedLayer"
        internal const val EXTRA_CROP_OUTPUT_DIR = "$PREFIX.CropOutputDir"
        internal const val EXTRA_DRAG_SMOOTH_CENTER = "$PREFIX.DragSmoothToCenter"
        internal const val EXTRA_FORBID_SKIP_CROP = "$PREFIX.ForbidSkipCrop"
        internal const val EXTRA_MAX_SCALE_MULTIPLIER = "$PREFIX.MaxScaleMultiplier"
        internal const val EXTRA_DARK_STATUS_BAR_BLACK = "$PREFIX.DarkStatusBarBlack"
        internal const val EXTRA_STATUS_BAR_COLOR = "$PREFIX.StatusBarColor"
        internal const val EXTRA_TOOL_BAR_COLOR = "$PREFIX.ToolbarColor"
        internal const val EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = "$PREFIX.UcropToolbarWidgetColor"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination, null)

        @JvmStatic
        fun of(source: Uri, destination: Uri, dataSource: ArrayList<String>?): UCrop = UCrop(source, destination, dataSource)

        /** The cropped picture of a RESULT_OK result. */
        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        /** The failure of a RESULT_ERROR result. */
        @JvmStatic
        fun getError(intent: Intent): Throwable? = intent.getSerializableExtra(EXTRA_ERROR) as? Throwable
    }
}
