/*
 * Mutable resume education entry; every field defaults to empty, so it can be built without
 * arguments.
 */
package com.valratia.lipin.ui.entity.jober

data class ResumeEduEntity(
var educationId: String="",
var educationName: String="",
var schoolName: String="",
var joinDate: String="",
var leaveDate: String="",
var specializedSubject: String=""
)
