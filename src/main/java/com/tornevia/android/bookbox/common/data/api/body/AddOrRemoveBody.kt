/*
 * Holds an id plus lists of ids to add and remove, under JSON keys id, add and remove.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOrRemoveBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "add")
    val add: List<Long>,
    @Json(name = "remove")
    val remove: List<Long>
)
