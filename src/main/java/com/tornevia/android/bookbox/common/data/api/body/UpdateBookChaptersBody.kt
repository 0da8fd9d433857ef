package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 更新书籍目录
 */
@JsonClass(generateAdapter = true)
data class UpdateBookChaptersBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "chapters")
    val chapters: List<String>
)
