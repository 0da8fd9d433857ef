/*
 * Request body holding a collection's id, title and public flag, and Moshi builds its JSON
 * adapter.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCollectionBody(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "public") val public: Boolean
)
