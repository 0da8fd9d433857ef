/*
 * Holds one recalled entry: two required snake_case-keyed strings plus a nested resource and a
 * nested content object.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDailyRecallItem(
    @Json(name = "content_type") val contentType: String,
    @Json(name = "recall_reason") val recallReason: String,
    val resource: ApiDailyRecallResource,
    val content: ApiDailyRecallContent
)
