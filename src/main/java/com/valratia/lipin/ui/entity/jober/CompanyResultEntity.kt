package com.valratia.lipin.ui.entity.jober

/**
 * Data and VerifyResult have no defaults, so both must be supplied when constructed.
 */
data class CompanyResultEntity(
    var Data: List<CompanySearchEntity>,
    var VerifyResult: Int
)
