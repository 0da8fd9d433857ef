/*
 * Holds the completed and totals counts from JSON, both null when their keys are missing.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHomeStat(
	@Json(name = "completed")
	val completed: Int?,
	@Json(name = "totals")
	val totals: Int?
)
