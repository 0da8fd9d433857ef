/*
 * Holds a name with its count and percent; weight is 0f unless given.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagStat(
    val name: String,
    val count: Int,
    val percent: Float,
    val weight: Float = 0f
)
