/*
 * Holds report and collect flags, both false unless given otherwise.
 */
package com.valratia.lipin.ui.entity.jober

data class JobCheckEntity(
    var report: Boolean = false,
    var collect: Boolean = false
)
