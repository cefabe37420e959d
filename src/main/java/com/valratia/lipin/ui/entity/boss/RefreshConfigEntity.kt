/*
 * Mutable holder of refresh settings whose fields all default to zero or an empty string, so it
 * can be built with no arguments.
 */
package com.valratia.lipin.ui.entity.boss

class RefreshConfigEntity {
    var times: Int = 0
    var starttime: String = ""
    var endtime: String = ""
    var middletime: String = ""
    var topprice: String = ""
    var toptime: String = ""
    var exporetimes: String = ""
    var exporetime: String = ""
    var type: String = ""
    var createid: String = ""
    var createtime: String = ""
    var updatetime: String = ""
}
