/*
 * Pairs an integer type with a count for JSON.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeStat(
    val type: Int,
    val count: Int
)
