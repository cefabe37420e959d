/*
 * Selectable region node whose optional children list of the same type forms a tree.
 */
package com.valratia.lipin.ui.entity.common

data class CityEntity(
    var adcode: String = "",
    var level: String = "",
    var id: String = "",
    var title: String = "",
    var isSelected: Boolean = false,
    var children: MutableList<CityEntity>? = null
)
