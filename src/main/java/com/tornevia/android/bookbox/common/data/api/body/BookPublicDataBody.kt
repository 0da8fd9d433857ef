package com.tornevia.android.bookbox.common.data.api.body

import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class; every property is non-null with no default, so a
 * JSON body missing any field, or sending null for one, fails to parse.
 */
@JsonClass(generateAdapter = true)
data class BookPublicDataBody(
    val id: Long,
    val avatar: String,
    val title: String,
    val subtitle: String,
    val alias: String,
    val publisher: String,
    @Json(name = "publish_time")
    val publishTime: String,
    val desc: String,
    val pages: Int,
    @Json(name = "word_count")
    val wordCount: Int,
    val country: String,
    val releasing: Boolean,
    val type: Int,
    val genre: List<ApiGenre>,
    val author: List<ApiAuthor>
)
