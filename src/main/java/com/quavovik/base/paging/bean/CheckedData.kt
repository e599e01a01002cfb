/*
 * Marker type for diffable data; it adds nothing to DifferData.
 */
package com.quavovik.base.paging.bean

interface CheckedData : DifferData
