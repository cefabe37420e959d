package com.valratia.lipin.ui.activity.jober.post

/**
 * The job map that JoberPost2Fragment's map button opens is MapSearchActivity.
 */
typealias PostMapActivity = MapSearchActivity
