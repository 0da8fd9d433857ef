/*
 * Pairs a recall entry's kind and reason with its resource and content; all four are required.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import com.squareup.moshi.JsonClass
import unnamed.ContentKind
import unnamed.RecallReason

@JsonClass(generateAdapter = true)
data class CachedDailyRecallItem(
    val contentType: ContentKind,
    val recallReason: RecallReason,
    val resource: CachedDailyRecallResource,
    val content: CachedDailyRecallContent,
)
