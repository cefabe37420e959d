/*
 * Pairs one company with its work-type strings, an int flag and a selection state.
 */
package com.valratia.lipin.ui.entity.jober

data class JobFairCompanyEntity(
    var company: CompanyEntity,
    var workTypeList: List<String>,
    var flag: Int, var isSelected: Boolean
)
