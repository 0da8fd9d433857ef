/*
 * Holds the app's version record as read from JSON. Any of its four string fields may be missing
 * or null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAppInfo(
    @Json(name = "version") val version: String?, //最新版本
    @Json(name = "content") val content: String?, //更新内容
    @Json(name = "download") val download: String?, //下载地址
    @Json(name = "created") val created: String?, //发行日期
)
