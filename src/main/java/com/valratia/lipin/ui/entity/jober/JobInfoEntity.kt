/*
 * Holds one record as a mutable data class whose properties all have defaults, so an instance can
 * be built with no arguments and filled in field by field. Most values, counts and times included,
 * are kept as strings; only createtype, times and score are numeric.
 */
package com.valratia.lipin.ui.entity.jober

/**
 * As a data class, its equals, hashCode, toString and copy cover all thirty-three constructor
 * properties, so two instances are equal only when every field matches.
 */
data class JobInfoEntity(
    var id: String = "",
    var no: String = "",
    var title: String = "",
    var peoplenum: String = "",
    var companyid: String = "",
    var companyname: String = "",
    var adcode: String = "",
    var workaddress: String = "",
    var coordinate: String = "",
    var remark: String = "",
    var worklableids: String = "",
    var toptime: String = "",
    var supertime: String = "",
    var createname: String = "",
    var createtype: Int = 0,
    var refreshtime: String = "",
    var serviceintroduction: String = "",
    var resumecount: String = "",
    var scannum: String = "",
    var servicemoney: String = "",
    var servicetype: String = "",
    var servicetax: String = "",
    var special: String = "",
    var postarea: String = "",
    var period: String = "",
    var score: Double = 0.0,
    var times: Int = 0,
    var createid: String = "",
    var partprice: String = "",
    var file: String = "",
    var createtime: String = "",
    var updatetime: String = "",
    var distance: String = ""
)
