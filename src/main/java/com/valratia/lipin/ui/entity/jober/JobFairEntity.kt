/*
 * Holds one job fair's info with a mutable list of company entries.
 */
package com.valratia.lipin.ui.entity.jober

data class JobFairEntity(
    var jobFairs: JobFairInfoEntity,
    var companyList: MutableList<JobFairCompanyEntity>
)
