/*
 * Mutable data holder grouping optional company, job, user and video records.
 */
package com.valratia.lipin.ui.entity.jober

import com.valratia.lipin.ui.entity.login.LipinUserEntity

/**
 * Every parameter has a default, so JobEntity() builds an empty instance; job and postrelease
 * share one type, as do collection and history.
 */
data class JobEntity(
    var flag: Boolean = false,
    var company: CompanyEntity? = null,
    var job: JobInfoEntity? = null,
    var postrelease: JobInfoEntity? = null,
    var collection: JobCollectEntity? = null,
    var history: JobCollectEntity? = null,
    var user: LipinUserEntity? = null,
    var video: List<VideoDetailEntity>? = null,
    var mItemType: Int = 0,
)
