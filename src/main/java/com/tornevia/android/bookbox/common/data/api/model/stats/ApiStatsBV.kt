/*
 * Holds one statistics entry read from JSON. id is a required Long; every other property,
 * including the "bvtype" key mapped to bvType, is nullable and may be absent.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStatsBV(
    @Json(name = "id")
    val id: Long,
    @Json(name = "bvtype")
    val bvType: Int?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "cover")
    val cover: String?,
    @Json(name = "caption")
    val caption: String?,
    @Json(name = "rating")
    val rating: Int?,
    @Json(name = "review")
    val review: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "completed_count")
    val completedCount: Int?,
    @Json(name = "resurrection_days")
    val resurrectionDays: Int?,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "score")
    val score: Float?
)
