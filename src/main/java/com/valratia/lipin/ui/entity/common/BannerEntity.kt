/*
 * Mutable holder pairing a type code with image and video URLs.
 */
package com.valratia.lipin.ui.entity.common

class BannerEntity {
    var type: Int = 0
    var imgUrl: String = ""
    var videoUrl: String = ""
}
