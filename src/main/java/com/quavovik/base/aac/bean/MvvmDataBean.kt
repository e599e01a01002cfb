/*
 * UI signals: a loading toggle, or a success or error message tagged with an index.
 */
package com.quavovik.base.aac.bean

sealed class MvvmDataBean {

    class MvvmLoadBean(val isShowLoad: Boolean) : MvvmDataBean()

    class MvvmSuccessBean(val index: Int, val msg: String) : MvvmDataBean()

    class MvvmErrorBean(val index: Int, val msg: String) : MvvmDataBean()
}
