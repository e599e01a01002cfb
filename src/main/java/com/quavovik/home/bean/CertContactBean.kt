/*
 * Serializable pair of contact image and number strings, both defaulting empty.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class CertContactBean (
    var contact_img: String = "",
    var contact_no: String = ""
): Serializable
