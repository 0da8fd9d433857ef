/*
 * Carries the display values for one timeline book entry; display, title and subtitle default to
 * empty strings, so a caller can build an entry without them.
 */
package com.tornevia.android.bookbox.timeline.presentation

import java.time.LocalDateTime

data class UiTimelineBook(
    val display: String = "",
    val title: String = "",
    val subtitle: String = "",
    val id: Long,
    val name: String,
    val avatar: String,
    val statusText: String,
    val rating: Int,
    val comment: String,
    val progress: String,
    val created: LocalDateTime,
)
