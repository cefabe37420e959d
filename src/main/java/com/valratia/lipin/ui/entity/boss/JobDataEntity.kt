package com.valratia.lipin.ui.entity.boss

/**
 * 获取当前招聘者的岗位的浏览数、投递数及简历搜索数
 */
data class JobDataEntity(
        var jobnum: String = "", //岗位数
        var resumenum: String = "",
        var scannum: String = ""
)
