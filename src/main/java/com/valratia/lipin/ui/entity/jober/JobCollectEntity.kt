/*
 * Holds one job record with every field typed as a string, including raw jobjson and userjson
 * text; createtime and createTime, and updatetime and updateTime, are separate properties.
 */
package com.valratia.lipin.ui.entity.jober

data class JobCollectEntity(
    var id: String,
    var status: String,
    var createtime: String,
    var createTime: String,
    var companyName: String,
    var companyId: String,
    var updatetime: String,
    var updateTime: String,
    var isDelete: String,
    var postId: String,
    var userid: String,
    var age: String,
    var adcode: String,
    var hangyeName: String,
    var sex: String,
    var companyAdcode: String,
    var year: String,
    var title: String,
    var jobjson: String,
    var userjson: String,
    var tag: String
)
