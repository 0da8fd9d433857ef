/*
 * Holds one highlight entry in which every field is nullable, so any subset of the ten keys may be
 * present. Four of them are read from snake_case JSON names.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHighlightStat(
    val type: String?,
    val name: String?,
    @Json(name = "bv_id")
    val bvId: Long?,
    @Json(name = "bv_title")
    val bvTitle: String?,
    val cover: String?,
    val caption: String?,
    val rating: Int?,
    @Json(name = "primary_label")
    val primaryLabel: String?,
    @Json(name = "primary_value")
    val primaryValue: String?,
    @Json(name = "primary_unit")
    val primaryUnit: String?
)
