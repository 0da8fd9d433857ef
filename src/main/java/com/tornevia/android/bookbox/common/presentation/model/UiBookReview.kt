/*
 * Immutable UI model of a review: its id, text fields and creation string.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiBookReview(
    val id: Long,
    val title: String,
    val intro: String,
    val content: String,
    val created: String,
)
