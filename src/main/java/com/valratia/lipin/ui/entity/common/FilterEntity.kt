/*
 * Mutable filter state: four int positions defaulting to zero, two string ids starting empty and
 * two int lists starting empty.
 */
package com.valratia.lipin.ui.entity.common

class FilterEntity {
    var position1: Int = 0
    var position2: Int = 0
    var position3: Int = 0
    var position4: Int = 0
    var sexId: String = ""
    var joinworkdate: ArrayList<Int> = ArrayList()
    var eduId: String = ""
    var activitytime: ArrayList<Int> = ArrayList()
}
