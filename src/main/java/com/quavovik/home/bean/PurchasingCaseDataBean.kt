/*
 * Pairs a nullable category list, empty by default, with a required product page.
 */
package com.quavovik.home.bean

data class PurchasingCaseDataBean(var cate: ArrayList<SubscribeCateBean>? = ArrayList(), var product:PurchasingCaseProductBean)
