/*
 * Data class of seven required string fields, with keyword, worktype, score, ordering and
 * timestamps all held as text.
 */
package com.valratia.lipin.ui.entity.common

data class ModuleEntity(
    var id:String,
    var keyword:String,
    var worktype:String,
    var score:String,
    var sorted:String,
    var createtime:String,
    var updatetime:String
)
