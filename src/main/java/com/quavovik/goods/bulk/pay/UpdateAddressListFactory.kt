/*
 * Returns a new empty ArrayList of UpdateAddressBean on every invocation, so callers never share
 * one.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.goods.bean.UpdateAddressBean
import java.util.ArrayList

object UpdateAddressListFactory :  () -> ArrayList<UpdateAddressBean> {
    override fun invoke(): ArrayList<UpdateAddressBean> = ArrayList()
}
