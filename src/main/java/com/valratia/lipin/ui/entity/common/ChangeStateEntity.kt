/*
 * Data class bundling an icon resource id with title and value strings.
 */
package com.valratia.lipin.ui.entity.common

data class ChangeStateEntity(
    var resIcon: Int,
    var title: String,
    var value: String
)
