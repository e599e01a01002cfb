/*
 * Serializable tab result holding the tab list and an optional UserInfo, null by default.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class  HomeTabResultBean(
   var tebList : ArrayList<HomeTabItemBean> ? =  arrayListOf(),
   var userInfo: UserInfo ? = null,
) : Serializable
