/*
 * Bundles a VideoDetailEntity with its JobInfoEntity, three CompanyEntity values, a like flag and
 * display strings.
 */
package com.valratia.lipin.ui.entity.jober

/**
 * All ten properties are non-null vars without defaults.
 */
data class VideoEntity(
        var video: VideoDetailEntity,
        var post: JobInfoEntity,
        var lipinCompany: CompanyEntity,
        var company: CompanyEntity,
        var companyArea: CompanyEntity,
        var like: Boolean,
        var distance: String,
        var companyname: String,
        var companylogo: String,
        var time: String
)
