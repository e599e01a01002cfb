/*
 * Holds one contact record plus registration tip strings; most fields are nullable strings that
 * default to empty, and id defaults to 0.
 */
package com.quavovik.login.bean

/**
 * duty_dates, is_charge, is_duty and stage_name are typed Any with no default, so every
 * construction must supply them.
 */
data class RegisterContactBean(
    val contact_img: String? = "",
    val contact_no: String? = "",
    val contact_type: String? = "",
    val depart_name: String? = "",
    val duty_dates: Any,
    val id: Long = 0,
    val is_charge: Any,
    val is_duty: Any,
    val name: String? = "",
    val registDefaultPwdTip: String? = "",//注册默认密码提示
    val registSMSTip: String? = "",//短信通知提示
    val registSuccessTip: String? = "",//注册成功提示
    var registContactImgTip:String? = "",
    val stage_name: Any,
    val update_time: String? = "",
    var inReview:Boolean = false,
    var ipLimitTip:String? = ""
)
