package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// 点赞推荐语
@JsonClass(generateAdapter = true)
data class UpRecommendCommentBody(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "up")
    val up: Boolean,
    @field:Json(name = "type")
    val type: String
)
