/*
 * Immutable display model for a video excerpt, with pre-formatted text such as time and review
 * summary.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiVideoExcerpt(
    val id: Long,
    val videoId: Long,
    val videoTitle: String,
    val videoAvatar: String,
    val title: String,
    val review: String,
    val reviewSummary: String = "",
    val rating: Float,
    val time: String,
    val showChip : Boolean = false
)
