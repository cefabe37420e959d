/*
 * Bundles one comment detail record with two user records; p defaults to 1, isMore to true.
 */
package com.valratia.lipin.ui.entity.jober

import com.valratia.lipin.ui.entity.login.LipinUserEntity

data class CommentEntity (
    var comment : CommentDetailEntity,
    var user : LipinUserEntity,
    var toUser : LipinUserEntity,
    var p:Int = 1,
    var isMore:Boolean=true
)
