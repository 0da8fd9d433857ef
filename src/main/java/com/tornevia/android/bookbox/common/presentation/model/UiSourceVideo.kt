/*
 * Holds one video's display fields, mirroring UiSourceBook; isAdded defaults to false.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiSourceVideo(
    val id: Long,
    val avatar: String,
    val title: String,
    val caption: String,
    val platformRating: Float,
    val sourceName: String,
    val sourceUrl: String,
    val isAdded: Boolean = false
)
