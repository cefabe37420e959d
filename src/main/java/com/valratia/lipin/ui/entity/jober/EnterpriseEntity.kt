/*
 * Pairs a company record with a count that is stored as text.
 */
package com.valratia.lipin.ui.entity.jober

data class EnterpriseEntity(
    var count: String,
    var company: CompanyEntity
)
