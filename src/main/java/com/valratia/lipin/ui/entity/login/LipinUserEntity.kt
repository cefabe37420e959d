/*
 * Holds one user's login and profile record as a flat set of mutable, non-null String properties,
 * with no logic of its own.
 */
package com.valratia.lipin.ui.entity.login

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property. No
 * property has a default, so each constructor call must pass all values. Counts, salaries, age and
 * times are kept as strings, so callers must parse them before doing arithmetic, and a call such
 * as toInt throws on non-numeric text.
 */
data class LipinUserEntity(
        var id: String,
        var userid: String,
        var loginid: String,
        var loginno: String,
        var name: String,//姓名
        var age: String,
        var sex: String,
        var imagehead: String,//头像
        var employment: String,
        var phone: String,
        var email: String,
        var birthday: String,
        var education: String,
        var city: String,
        var adcode: String,
        var address: String,
        var position: String,
        var joinworkdate: String,
        var lb: String,
        var companyid: String,
        var taskcount: String,
        var topcount: String,
        var nowstate: String,//当前状态
        var status: String,//状态
        var expectation: String,//期望
        var verifytime: String,
        var verifyuserid: String,
        var levelremark: String,
        var salarystart: String,
        var salaryend: String,
        var level: String,//等级
        var leveltime: String,
        var levelovertime: String,
        var fulltime: String,
        var parttime: String,
        var jobadcode: String,
        var collectnum: String,//收藏数
        var postnum: String,
        var clicknum: String,
        var scannum: String,
        var imusername: String,
        var imrecruitment: String,
        var hxid: String,
        var activitytime: String,
        var createtime: String,
        var updatetime: String
)
