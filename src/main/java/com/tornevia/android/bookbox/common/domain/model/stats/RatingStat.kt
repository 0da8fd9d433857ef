/*
 * Pairs a rating value with its count, mapped to JSON by Moshi.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingStat(
    val rating: Int,
    val count: Int
)
