/*
 * Holds the lists from one export: books, reading times, excerpts, reviews, videos and watching
 * times. Every list is nullable, so a section that is absent reads as null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiExportData(

    val book: List<ApiBook>?,

    val redingTime: List<ApiReadingTime>?,

    val bookExcerpt: List<ApiBookExcerpt>?,

    val bookReview: List<ApiBookReview>?,

    val video: List<ApiVideo>?,

    val watchingTime: List<ApiWatchingTime>?,

    val videoExcerpt: List<ApiVideoExcerpt>?,

    val videoReview: List<ApiVideoReview>?,
)
