/*
 * Adapts a list callback to the function type the source expects and passes the list through
 * unchanged.
 */
package com.quavovik.citymanager

import com.lljjcoder.bean.ProvinceBean

internal class SuccessCallback(private val success: (List<ProvinceBean>) -> Unit): (List<ProvinceBean>) -> Unit {
    override fun invoke(it: List<ProvinceBean>) {
        success.invoke(it)
    }
}
