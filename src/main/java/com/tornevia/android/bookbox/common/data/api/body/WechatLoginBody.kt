/*
 * Moshi-serialized body with one required string, written under the JSON key "Code".
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WechatLoginBody(
    @Json(name = "Code")
    val code:String
)
