/*
 * Unlike the other Cert beans, this name, value and selection holder is not Serializable.
 */
package com.quavovik.home.bean

data class CertificationPramsBean(
        var name:String="",
        var value:Long = 0,
        var isSelect:Boolean = false
)
