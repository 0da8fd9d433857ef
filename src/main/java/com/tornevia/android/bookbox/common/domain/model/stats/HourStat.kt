/*
 * Holds a minutes count paired with an hour value, both required.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HourStat(
  val hour: Int,
  val minutes: Int
)
