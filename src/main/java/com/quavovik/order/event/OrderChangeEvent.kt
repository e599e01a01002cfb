package com.quavovik.order.event

/** Switches the order center to the tab at pageIndex; a positive goodsType also refreshes that goods type. */
class OrderChangeEvent(val pageIndex: Int, val goodsType: Int = 0)
