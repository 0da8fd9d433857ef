/*
 * Pairs a total with its list of TagStat entries for JSON.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagStatsResponse(
    val total: Int,
    val tags: List<TagStat>
)
