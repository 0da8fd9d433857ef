package com.tornevia.android.bookbox.common.data.api.body

import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 更新标签
 */
@JsonClass(generateAdapter = true)
data class UpdateGenreBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "genre")
    val genre: List<ApiGenre>,
    @Json(name = "type")
    val type: Int
)
