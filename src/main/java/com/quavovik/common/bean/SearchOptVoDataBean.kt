/*
 * Wraps a nullable, serializable list of search option beans that defaults to empty.
 */
package com.quavovik.common.bean

import java.io.Serializable
import java.util.ArrayList

data class SearchOptVoDataBean (var searchOptVo: ArrayList<SearchOptVoBean>? = ArrayList()) : Serializable{
}
