package com.valratia.lipin.ui.entity.common

/**
 *
 *  resources
 */
data class ResEntity (
    var id: Int ,
    var title: String ,
    var resIcon: Int ,
    var resSelectIcon: Int = 0
)
