/*
 * A serializable holder that wraps one SpecialTopicBean as an index result.
 */
package com.quavovik.special.bean

import java.io.Serializable

data class SpecialIndexResultBean(
    var topicBean: SpecialTopicBean
) : Serializable
