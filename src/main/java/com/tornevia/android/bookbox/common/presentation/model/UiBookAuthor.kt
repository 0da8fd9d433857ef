/*
 * Immutable UI model pairing an author's numeric id with a display name.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiBookAuthor(
    val id: Long,
    val name: String,
)
