/*
 * Holds a month's pick: a required month plus an optional id, title, cover and rating.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMonthPickStat(
        val month: Int,
        val id: Long?,
        val title: String?,
        val cover: String?,
        val rating: Int?,
)
