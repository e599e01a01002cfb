/*
 * Serializable option entry used in CertFormItemBean.children; isSelect is mutable selection state
 * that defaults to false.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class CertFormPramsBean(
        var id:Long = 0,
        var key:String="",
        var value:String="",
        var name:String="",
        var isSelect:Boolean = false
):Serializable{

}
