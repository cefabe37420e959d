/*
 * One imEntity row; Room assigns id on insert while it is 0, and the other fields default to empty
 * or zero.
 */
package com.valratia.lipin.db.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "imEntity")
class ImEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var userSex: Int = 0
    var imId = ""
    var userName = ""
    var userAvatar = ""
    var userExt = ""
    var userPhone = ""
    var userMail = ""
    var userSign = ""
    var userBirth = ""
}
