/*
 * Data class of seven required string fields; counts, money, status and timestamps are all held as
 * text.
 */
package com.valratia.lipin.ui.entity.common

data class RechargeEntity(
    var id:String,
    var coinscount:String,
    var topcount:String,
    var money:String,
    var status:String,
    var createtime:String,
    var updatetime:String
)
