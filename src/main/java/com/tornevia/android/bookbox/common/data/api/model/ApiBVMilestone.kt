/*
 * Nullable model for a milestone entry: numeric resource and item types, platform, country,
 * display text, rating, duration, completed index, a date string, and genre and tag lists.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every field is nullable, a JSON object missing any of these keys still maps to an
 * instance.
 */
@JsonClass(generateAdapter = true)
data class ApiBVMilestone(
    @Json(name = "id")
    val id:Long?,
    @Json(name = "resource_type")
    val resourceType:Int?,
    @Json(name = "item_type")
    val itemType:Int?,
    @Json(name = "platform")
    val platform:String?,
    @Json(name = "country")
    val country:String?,
    @Json(name = "cover")
    val cover:String?,
    @Json(name = "title")
    val title:String?,
    @Json(name = "caption")
    val caption:String?,
    @Json(name = "rating")
    val rating:Int?,
    @Json(name = "duration")
    val duration:Long?,
    @Json(name = "completed_index")
    val completedIndex:Int?,
    @Json(name = "date")
    val date:String?,
    @Json(name = "genre")
    val genre:List<ApiGenre>?,
    @Json(name = "tags")
    val tags:List<ApiCommonTag>?,
)
