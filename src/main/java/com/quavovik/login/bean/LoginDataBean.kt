/*
 * Holds the user fields carried as data in LoginSuccessBean: profile, password flags and defaults,
 * identifiers, and a timestamp with its sign. Every property is declared non-null.
 */
package com.quavovik.login.bean

data class LoginDataBean(
    val loginPwdFlag:Boolean,
    val payPwdFlag:Boolean,
    val nickName:String,
    val avatar:String,
    val userId:String,
    val proxyId:String,
    val cancelIng:Boolean,
    val defaultLoginPwd:String,
    val defaultPayPwd:String,
    val cProxyFlag:Boolean,
    val shop_id:String,
    val centerUserId:Long,
    val timestamp:String,
    val sign:String,
    val mobilePhone:String
)
