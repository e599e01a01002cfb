/*
 * Mutable, Java-serializable form field whose options are held as CertFormPramsBean children,
 * which are themselves Serializable, so the whole item can be serialized.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class CertFormItemBean(
        var dynamicFormId:Long = 0,
        var dynamicFormName:String="",
        var darkMark:String="",
        var type:Int=0,
        var need:Boolean=false,
        var sale:Boolean = false,
        var children:ArrayList<CertFormPramsBean> = arrayListOf(),
        var selectedName:String? = "",
        var inputValue:String? = ""
):Serializable{

}
