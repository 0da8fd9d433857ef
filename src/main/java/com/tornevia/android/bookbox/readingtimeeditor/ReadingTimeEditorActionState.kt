/*
 * Holds the reading-time editor's state as one immutable value, with defaults for an empty editor:
 * no book, date, time, dialog or snackbar.
 */
package com.tornevia.android.bookbox.readingtimeeditor

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.time.LocalDate
import java.time.LocalTime

data class ReadingTimeEditorActionState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val bookId: Long = 0L,
    val needRefresh: Boolean = false,
    val targetTime: LocalTime? = null,
    val targetDate: LocalDate? = null,
    val maxDuration: Long = 2848L,
    val dialog: ReadingTimeEditorDialog? = null,
    val snackbar: UiSnackbarState? = null,
    val success: Boolean = false
) {
    /**
     * Derived on each read: true only while loadingState is Loading, so NotYet and any other state
     * give false.
     */
    val isLoading: Boolean
        get() = loadingState is LoadingState.Loading
}
