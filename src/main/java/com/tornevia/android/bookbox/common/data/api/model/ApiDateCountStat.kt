/*
 * Pairs an optional date string with an optional count; either may be null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDateCountStat(
    val date: String?,
    val count: Int?
)
