/*
 * Holds one immutable, serializable Int flag that defaults to 0, meaning no reminder.
 */
package com.quavovik.goods.bean

import java.io.Serializable

data class PlaceOrderRemindFlagBean(
        val placeOrderRemindFlag: Int = 0//首页弹窗	是否提醒补全售卖人信息，0-否 1-是
) : Serializable
