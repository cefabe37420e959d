package com.valratia.lipin.ui.entity.boss

/**
 * 招聘方浏览数、简历数、未处理数、已处理数、待处理数、面试数、录取数、未录取数
 */
data class StatisticsEntity(
    var totalAll: Int, //招聘方浏览数
    var total1: Int,//简历数
    var total2: Int,//未处理数
    var total3: Int,//已处理数
    var totalUp: Int,//录取数
    var totalDown: Int,//未录取数
    var totalProcessing: Int,//待处理数
    var totalNoProcess: Int

)
