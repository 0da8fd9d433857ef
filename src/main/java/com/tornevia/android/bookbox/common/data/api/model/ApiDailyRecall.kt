/*
 * Holds one day's recall: its resource type, date, item count and items.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDailyRecall(
    val resourceType: String,
    val recallDate: String,
    val generatedAt: String?,
    val count: Int,
    val items: List<ApiDailyRecallItem>
)
