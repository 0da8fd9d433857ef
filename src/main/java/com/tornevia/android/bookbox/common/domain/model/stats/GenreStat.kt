/*
 * Holds one genre's id, name, Int count and Float percent.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenreStat(
  val id: Long,
  val name: String,
  val count: Int,
  val percent: Float,
)
