package com.valratia.lipin.ui.fragment.jober

/**
 * The jober's home job fragment is JoberPost2Fragment; its companion keeps the selected tab
 * (mPosition) that the PostHot pages compare with their own position.
 */
typealias JoberPostFragment = JoberPost2Fragment
