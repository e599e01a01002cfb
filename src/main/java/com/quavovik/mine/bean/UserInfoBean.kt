package com.quavovik.mine.bean

/** The signed-in user's profile: avatar file, birthday, nickname and sex (1 female, otherwise male). */
class UserInfoBean {
    var img: String? = null
    var birthTime: String? = null
    var nickName: String? = null
    var sex: Int = 0
}
