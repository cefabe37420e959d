package com.valratia.lipin.ui.entity.jober

/**
 * 求职意向实体类
 */
data class ResumeIntentionEntity(
  // 求职岗位
  var postName: String = "",
  // 岗位 id
  var postId: String = "",
  // 所属行业 id
  var industryId: String = "",
  // 所属行业
  var industryName: String = "",
  // 工作地点
  var address: String = "",
  var adcode: String = "",
  // 岗位类别名称
  var jobTypeTitle: String = "",
  // 岗位类别
  var jobType: String = "",
  // 期望薪资
  var salary: String = "",
  // 最小薪资 id
  var minSalaryId: String = "",
  // 最大薪资 id
  var maxSalaryId: String = ""
)
