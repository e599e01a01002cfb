/*
 * Serializable tab entry whose fields are all nullable yet default to an empty name or zero.
 */
package com.quavovik.home.bean

import java.io.Serializable

 data  class HomeTabItemBean(
     var name : String ? = "",//tab名称
     var nameId :  Long ? = 0,//类型id
     var tebFlag  : Int ? = 0,
     var showTebFlag  : Int ? = 0,
     var homeDecorationId : Long ? = 0,
     var cateModuleId : Long ? = 0,
) : Serializable
