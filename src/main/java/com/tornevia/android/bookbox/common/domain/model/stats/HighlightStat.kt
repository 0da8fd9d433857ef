/*
 * Holds one highlight record with six required fields and four optional ones: rating defaults to
 * 0, and primaryLabel, primaryValue and primaryUnit default to empty strings, so JSON may omit
 * them.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import unnamed.HighlightType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightStat(
  val type: HighlightType,
  val name: String,
  val bvId: Long,
  val bvTitle: String,
  val cover: String,
  val caption: String,
  val rating: Int = 0,
  val primaryLabel: String = "",
  val primaryValue: String = "",
  val primaryUnit: String = "",
)
