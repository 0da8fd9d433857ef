/*
 * Immutable state for booklist actions: header and action loading flags, title, snackbar, timer
 * flag, and a one-shot success Event naming the finished action.
 */
package com.tornevia.android.bookbox.booklist

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class BooklistActionUiState(
    val listHeadLoading: Boolean = true,
    val title: String = "书单",
    val actionLoading: Boolean = false,
    val success: Event<Success>? = null,
    val snackbarState: UiSnackbarState? = null,
    val showTimer: Boolean = false,
) {
    enum class Success {
        DELETE_BOOKLIST,
    }
}
