/*
 * Bundles one ResumeEntity with one LipinUserEntity as two non-null, reassignable properties.
 */
package com.valratia.lipin.ui.entity.login

data class UserEntity(
    var resume: ResumeEntity,
    var user: LipinUserEntity
)
