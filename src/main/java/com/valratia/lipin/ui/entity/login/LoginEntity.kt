/*
 * Bundles a token, an Int status, a LoginPersonEntity and a LipinUserEntity with several nullable
 * fields typed Any?, which the compiler does not type-check.
 */
package com.valratia.lipin.ui.entity.login

data class LoginEntity(
    var token: String,
    var weChatToken: Any?,
    var openid: Any?,
    var unionid: Any?,
    var wxHeadImage: Any?,
    var wxName: Any?,
    var loginPerson: LoginPersonEntity,
    var lipinUser: LipinUserEntity,
    var status: Int,
    var sessionKey: Any?,
    var flag: Any?
)
