/*
 * Plain mutable holder pairing a day with a date, both starting empty.
 */
package com.valratia.lipin.ui.entity.jober

class RecentJobFairsEntity {
  var day: String=""
  var date: String=""
}
