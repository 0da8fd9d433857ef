/*
 * Carries one rank entry as Moshi maps it from JSON; every property is nullable, so a key absent
 * from the payload leaves it null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRankItem(
    val id:Long?,
    val uid:Long?,
    @Json(name = "rank_id") val rankId:Long?,
    @Json(name = "resource_id") val resourceId: Long?,
    @Json(name = "resource_type") val resourceType:Int?,
    @Json(name = "resource_title") val resourceTitle:String?,
    @Json(name = "resource_cover") val resourceCover:String?,
    val index:Int?
)
