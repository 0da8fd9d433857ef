/*
 * Holds one book's display fields for the UI; isAdded starts false unless a caller sets it.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiSourceBook(
    val id: Long,
    val avatar: String,
    val title: String,
    val caption: String,
    val platformRating: Float,
    val sourceName: String,
    val sourceUrl: String,
    val isAdded: Boolean = false
)
