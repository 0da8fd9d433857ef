/*
 * Holds one book record as it appears in the API's JSON, with every property nullable so an absent
 * key yields null rather than a failure. Moshi's code generator builds its adapter from the
 * annotations, and the @Json names map snake_case keys to the Kotlin names.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Note that releasing is read from and written to the key "in_release", not "releasing".
 */
@JsonClass(generateAdapter = true)
data class ApiBook(

    val id: Long?,

    val type: Int?,

    val title: String?,

    val subtitle: String?,

    val avatar: String?,

    @Json(name = "authors_name")
    val authorsName: List<String>?,

    val country: String?,

    val publisher: String?,

    @Json(name = "original_name")
    val originalName: String?,

    val alias: String?,

    val presenter: String?,

    @Json(name = "publish_time")
    val publishTime: String?,

    val pages: Int?,

    @Json(name = "word_count")
    val wordCount: Int?,

    val price: String?,

    val paperback: String?,

    val series: String?,

    val isbn: String?,

    val desc: String?,

    val chapters: List<String>?,

    @Json(name = "chapter_count")
    val chapterCount: Int?,

    val links: List<ApiLink>?,

    @Json(name = "platform_rating")
    val platformRating: String?,

    @Json(name = "in_release")
    val releasing: Boolean?,

    @Json(name = "source_name")
    val sourceName: String?,

    @Json(name = "source_url")
    val sourceUrl: String?,

    val owner: Boolean?,

    val authors: List<ApiAuthor>?,

    val genre: List<ApiGenre>?,

    val mark: ApiBookMark?,

    val tags: List<ApiCommonTag>?
)
