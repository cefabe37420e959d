/*
 * Holds one job fair record as a data class of mostly String fields; isopen is its only var, so it
 * alone can change after construction.
 */
package com.valratia.lipin.ui.entity.jober

/**
 * The generated equals and hashCode compare every field, including the mutable isopen and
 * updatetime typed Any.
 */
data class JobFairInfoEntity(
  val adcode: String,
  val address: String,
  val contactname: String,
  val contactphone: String,
  val coordinate: String,
  val coorganizer: String,
  val createid: Int,
  val createname: String,
  val createtime: String,
  val description: String,
  val enddate: String,
  val endtime: String,
  val id: String,
  var isopen: String,
  val meetingnotice: String,
  val meetingtype: String,
  val organizer: String,
  val startdate: String,
  val starttime: String,
  val title: String,
  val updatetime: Any
)
