/*
 * Holds the book editor main screen's state: Event-wrapped book data and avatar, an avatar loading
 * flag, a source name and a category list, all defaulting to empty.
 */
package com.tornevia.android.bookbox.bookeditor.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBookEditorMain

data class BookEditorMainUiState(
    val data: Event<UiBookEditorMain>? = null,
    val avatar: Event<String>? = null,
    val avatarLoading: Boolean = false,
    val sourceName: String = "",
    val category: List<String> = listOf()
)
