/*
 * Holds a code and its count from one JSON object; either value may be missing and then is null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiYearStatisticsTypeItem(
  @Json(name="code")
  val code: Int?,
  @Json(name="count")
  val count: Int?,
)
