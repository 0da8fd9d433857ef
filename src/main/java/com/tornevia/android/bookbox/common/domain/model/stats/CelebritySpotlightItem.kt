/*
 * Holds one spotlight entry: id, name, float rating, works count and average, review, avatar and
 * initial strings.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CelebritySpotlightItem(
    val id: Long,
    val name: String,
    val rating: Float,
    val worksCount: Int,
    val worksAvg: Float,
    val review: String,
    val avatar: String,
    val initial: String,
)
