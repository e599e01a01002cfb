/*
 * Turns a per-item content type function into an index-based lookup over items.
 */
package com.quavovik.home.certification.index

val ItemContentTypeMapper: (List<Any?>, (Any?) -> Any?) -> ((Int) -> Any?) = { items, contentType ->
    { index -> contentType(items[index]) }
}
