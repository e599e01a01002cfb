/*
 * Serializable data holder of string settings (keys, bucket, domains, endpoint), each defaulting
 * to empty.
 */
package com.quavovik.network.bean

import java.io.Serializable

data class OssConfigBean(
    val accessKey: String="",
    val bucketName: String="",
    val domain: String="",//访问域名
    val endpoint: String="",//上传域名
    val preifx: String="",
    val secretKey: String="",
) : Serializable {
}
