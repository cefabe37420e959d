/*
 * Data class pairing an id with a list of DetailEntity entries.
 */
package com.valratia.lipin.ui.entity.common

data class ConfigDetailEntity(
    var id: String,
    var detail: List<DetailEntity>
)
