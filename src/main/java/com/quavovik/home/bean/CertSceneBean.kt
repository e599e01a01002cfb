/*
 * Mutable, Java-serializable record of typePro, typeProName and a selection flag that defaults to
 * false.
 */
package com.quavovik.home.bean

data class CertSceneBean(
        var typePro:Long = 0,
        var typeProName:String = "",
        var isSelect:Boolean = false

):java.io.Serializable{

}
