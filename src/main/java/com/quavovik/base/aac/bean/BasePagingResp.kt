/*
 * Paged response pairing a total count with one page of rows.
 */
package com.quavovik.base.aac.bean

data class BasePagingResp<T>(var total: Int, var rows: T)
