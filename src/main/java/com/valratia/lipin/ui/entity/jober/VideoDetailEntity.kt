/*
 * Holds one video record as a mutable data class: links, like, comment and forward counts, status
 * fields, creator and operator ids with times, and text fields.
 */
package com.valratia.lipin.ui.entity.jober

/**
 * All twenty-one properties are non-null with no defaults, so each must be given when
 * constructing; equals and copy cover them all.
 */
data class VideoDetailEntity(
        var id: String,
        var no: String,
        var mediaid: String,
        var videourl: String,
        var coverurl: String,
        var worktype: String,
        var liketotal: Int,
        var commenttotal: Int,
        var forwardstotal: Int,
        var status: String,
        var systemstatus: String,
        var createid: String,
        var createtype: Int,
        var companytype: Int,
        var createtime: String,
        var operationid: String,
        var operationtime: String,
        var remark: String,
        var title: String,
        var isdelete: String,
        var description: String
)
