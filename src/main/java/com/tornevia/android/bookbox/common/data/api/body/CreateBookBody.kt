/*
 * Describes a book as a JSON object whose keys are the snake_case names in the @Json annotations,
 * and CreateBookBodyJsonAdapter reads and writes it. Every property is non-null, so each key must
 * be present with a non-null value.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The author property maps to the key author_item, not author, and collectionId holds a list of
 * ids under collection_id.
 */
@JsonClass(generateAdapter = true)
data class CreateBookBody (
	@Json(name="id") val id: Long,
	@Json(name="title") val title: String,
	@Json(name="subtitle") val subtitle: String,
	@Json(name="avatar") val avatar: String,
	@Json(name="country") val country: String,
	@Json(name="publisher") val publisher: String,
	@Json(name="original_name") val originalName: String,
	@Json(name="alias") val alias: String,
	@Json(name="presenter") val presenter: String,
	@Json(name="publish_time") val publishTime: String,
	@Json(name="pages") val pages: Int,
	@Json(name="word_count") val wordCount: Int,
	@Json(name="price") val price: String,
	@Json(name="paperback") val paperback: String,
	@Json(name="series") val series: String,
	@Json(name="isbn") val isbn: String,
	@Json(name="desc") val desc: String,
	@Json(name="source_name") val sourceName: String,
	@Json(name="source_url") val sourceUrl: String,
	@Json(name="type") val type: Int,
	@Json(name="genre") val genre: List<ApiGenre>,
	@Json(name="collection_id") val collectionId: List<Long>,
	@Json(name="author_item") val author: List<ApiAuthor>,
	@Json(name="is_manual") val isManual: Boolean,
	@Json(name="releasing") val releasing: Boolean
)
