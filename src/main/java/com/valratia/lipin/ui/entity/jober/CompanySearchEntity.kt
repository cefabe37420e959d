package com.valratia.lipin.ui.entity.jober

/**
 * Both fields are nullable but default to an empty string, so readers must handle null and empty.
 */
data class CompanySearchEntity(
    var HitReason: String? = "",
    var Name: String? = ""
)
