/*
 * Body with an id and with add and remove lists of Long values, mapped to JSON under those keys.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBookshelvesOfBookBody(
    @Json(name = "id") val id: Long,
    @Json(name = "add") val add: List<Long>,
    @Json(name = "remove") val remove: List<Long>
)
