/*
 * Holds a Long id and String name, serialized under JSON keys id and name.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenameBookshelfBody(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "name") val name: String,
)
