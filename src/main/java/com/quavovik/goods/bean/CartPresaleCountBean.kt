/*
 * Presale count record in which only shop and operationTime can change. operationTime is a
 * nullable Long that defaults to zero.
 */
package com.quavovik.goods.bean

data class CartPresaleCountBean constructor(val addTime: String,
                                            val num: Int,
                                            var shop: Int,
                                            val carCount: Int,
                                            var operationTime: Long? = 0)
