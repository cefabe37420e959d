package com.valratia.lipin.ui.entity.jober

/**
 * One work-history entry; every field defaults to empty, so no-argument construction works.
 */
data class ResumeWorkEntity(
  // 岗位 id
  var postId: String = "",
  // 岗位名称
  var postName: String = "",
  // 公司名称
  var companyName: String = "",
  // 所属行业 id
  var industryId: String = "",
  // 所属行业
  var industryName: String = "",
  // 入职时间
  var joinDate: String = "",
  // 离职时间
  var leaveDate: String = "",
  // 工作描述
  var jobContent: String = "",
  // 工资
  var salary: String = ""
)
