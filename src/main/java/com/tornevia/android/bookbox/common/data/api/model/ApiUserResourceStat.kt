/*
 * Holds nullable per-resource statistics lists: review and excerpt date counts, plus duration
 * entries.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUserResourceStat(
    val review: List<ApiDateCountStat>?,
    val excerpt: List<ApiDateCountStat>?,
    val duration: List<ApiDurationStat>?
)
