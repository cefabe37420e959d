/*
 * Mutable record of string fields and two check flags, with an optional nested list of the same
 * type that builds a tree.
 */
package com.valratia.lipin.ui.entity.common

data class DetailEntity(
    var orderid: String = "",
    var name: String = "",
    var showName: String = "",
    var id: String = "",
    var dictid: String = "",
    var state: String = "",
    var parentid: String = "",
    var postid: String = "",
    var score: String = "",
    var isChecked: Boolean = false,
    var isMultiple: Boolean = false,
    var detail: MutableList<DetailEntity>? = null
)
