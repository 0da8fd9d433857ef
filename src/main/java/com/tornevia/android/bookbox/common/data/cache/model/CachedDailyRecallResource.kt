/*
 * Cached resource for a recall entry; all four fields are required and non-null.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CachedDailyRecallResource(
    val id: Long,
    val name: String,
    val cover: String,
    val caption: String,
)
