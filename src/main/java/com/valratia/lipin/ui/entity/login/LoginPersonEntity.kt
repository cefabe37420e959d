package com.valratia.lipin.ui.entity.login

/**
 * 用户登录
 */
data class LoginPersonEntity(
    var id: String = "",
    var username: String = "",//用户名
    var name: String = "",//真实姓名
    var sex: String = "",//性别
    var imagehead: String = "",//头像
    var password: String = "",//登录密码
    var wxopenid: String = "",//微信openid
    var wxunionid: String = "",//微信unionid
    var imusername: String = "",//商城云信账号username
    var imrecruitment: String = "",
    var hxid: String = "",//环信id
    var hxpassword: String = "",//环信password
    var phone: String = "",//手机号
    var state: String = "",//状态
    var normal: String = "",//用户层级
    var remark: String = "",//备注
    var userid: String = "",//所属用户id
    var userno: String = "",//用户编号
    var freezeadminid: String = "",//冻结操作管理员
    var freezetime: String = "",//冻结时间
    var createtime: String = "",//操作时间
    var updatetime: String = ""//登录时间
)
