/*
 * Mutable holder for five icon resource IDs, one colour resource, and three text fields.
 */
package com.valratia.lipin.ui.entity.common

class UpgradeEntity {
    var resIcon1:Int = 0
    var resIcon2:Int = 0
    var resIcon3:Int = 0
    var resIcon4:Int = 0
    var resIcon5:Int = 0
    var colorRes:Int = 0
    var title:String = ""
    var code:String = ""
    var time:String = ""
}
