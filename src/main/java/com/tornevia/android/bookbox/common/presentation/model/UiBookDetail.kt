/*
 * Holds the display-ready values for one book's detail view as an immutable data class, with most
 * values already formatted as text. Only rating and progressValue are kept as Float, and every
 * field has a default, so an instance can be built with no arguments.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Link

/**
 * A default instance shows zero progress, with a "0%" label and 0f value, and empty lists for
 * tags, links and genre.
 */
data class UiBookDetail(
    val avatar: String = "",
    val title: String = "",
    val subtitle: String = "",
    val sourceName: String = "",
    val sourceUrl: String = "",
    val publisher: String = "",
    val releasing: String = "",
    val chapterCount: String = "",
    val pageCount: String = "",
    val publishTime: String = "",
    val typeName: String = "",
    val platformRatingLabel: String = "",
    val platformRatingValue: String = "",
    val series: String = "",
    val statusAndTime: String = "",
    val rating: Float = 0f,
    val progressLabel: String = "0%",
    val progressValue: Float = 0f,
    val comment: String = "",
    val tags: List<String> = listOf(),
    val desc: String = "",
    val links: List<Link> = listOf(),
    val genre: List<Genre> = listOf(),
)
