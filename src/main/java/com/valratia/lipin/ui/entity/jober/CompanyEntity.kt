/*
 * Holds one company record as a flat set of mutable text properties, each defaulting to an empty
 * string, so an instance can be created with no arguments and filled in one property at a time.
 */
package com.valratia.lipin.ui.entity.jober

/**
 * Equality, hashing and copy use every property, so changing any var after storing the object in a
 * hash set or map breaks lookups; unset values read as empty strings, never null.
 */
data class CompanyEntity(
    var id: String = "",
    var companyName: String = "",
    var companyNum: String = "",
    var companyType: String = "",
    var management: String = "",
    var companyBenefits: String = "",
    var legalName: String = "",
    var mobile: String = "",
    var licenseImage: String = "",
    var cardImage1: String = "",
    var cardImage2: String = "",
    var address: String = "",
    var briefIntroduction: String = "",
    var createTime: String = "",
    var updateTime: String = "",
    var account: String = "",
    var bank: String = "",
    var image1: String = "",
    var image2: String = "",
    var adcode: String = "",
    var used: String = "",
    var companyNumName: String = "",
    var revenue: String = "",
    var openProduct: String = "",
    var cooperationMethod: String = "",
    var recruitStatus: String = "",
    var website: String = "",
    var longitude: String = "",
    var latitude: String = "",
    var createtype: String = "",
    var img1: String = "",
    var img2: String = "",
    var img3: String = "",
    var img4: String = "",
    var isDelete: String = ""
)
