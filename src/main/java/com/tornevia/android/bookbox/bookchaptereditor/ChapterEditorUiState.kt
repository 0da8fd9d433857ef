/*
 * Immutable snapshot of the chapter editor screen, where the defaults make the no-argument
 * constructor an empty, idle state.
 */
package com.tornevia.android.bookbox.bookchaptereditor

import com.tornevia.android.bookbox.common.presentation.model.UiChapter
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class ChapterEditorUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val items: List<UiChapter> = emptyList(),
    val currentItemId: Int = 0
)
