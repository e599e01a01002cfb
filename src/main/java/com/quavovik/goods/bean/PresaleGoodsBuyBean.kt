/*
 * Serializable wrapper holding one mutable, reassignable list of PresaleSizeBean entries.
 */
package com.quavovik.goods.bean

import java.io.Serializable

class PresaleGoodsBuyBean(
    var goodsSizeBeans: MutableList<PresaleSizeBean> //规格信息
) : Serializable
