/*
 * Holds one published post record as four read-only String fields.
 */
package com.valratia.lipin.ui.entity.jober

data class PublishPostEntity(
  val createid: String,
  val createtime: String,
  val id: String,
  val worktype: String)
