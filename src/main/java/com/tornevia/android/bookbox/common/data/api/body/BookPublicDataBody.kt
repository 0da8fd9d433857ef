/*
 * Holds a book's public fields as read from or written to JSON; four properties use different JSON
 * names, and the adapter rejects any field that is null or absent.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookPublicDataBody(
    val id: Long,
    val avatar: String,
    val title: String,
    val subtitle: String,
    val alias: String,
    val series: String,
    @Json(name = "publish_time")
    val publishTime: String,
    val desc: String,
    val pages: Int,
    val country: String,
    @Json(name = "releasing")
    val inReleasing: Boolean,
    val type: Int,
    @Json(name = "genre")
    val genres: List<ApiGenre>,
    @Json(name = "author")
    val authors: List<ApiAuthor>
)
