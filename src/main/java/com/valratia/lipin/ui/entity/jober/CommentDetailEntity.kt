package com.valratia.lipin.ui.entity.jober

/**
 *
 *  "id": "text",
"videoid": "text",
"userid": "text",
"tocommentid": "text",
"rootcommentid": "text",
"comment": "text",
"createtime": "text",
"flag": 1,
"commenttotal": 1
 */
data class CommentDetailEntity (
    var id : String,
    var videoid : String,
    var userid : String,
    var tocommentid : String,
    var rootcommentid : String,
    var comment : String,
    var createtime : String,
    var flag : Int,
    var commenttotal : Int
)
