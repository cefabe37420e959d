/*
 * Holds one résumé as sixteen mutable, non-null Strings, even age and timestamps; equality and
 * hashing cover every field, so changing a field on a hashed instance breaks lookups.
 */
package com.valratia.lipin.ui.entity.login

data class ResumeEntity(
    var id: String,
    var userid: String,
    var name: String,
    var sex: String,
    var age: String,
    var phone: String,
    var education: String,
    var joinworktime: String,
    var jobtype: String,
    var address: String,
    var state: String,
    var jobintention: String,
    var educational: String,
    var workexperience: String,
    var createtime: String,
    var updatetime: String
)
