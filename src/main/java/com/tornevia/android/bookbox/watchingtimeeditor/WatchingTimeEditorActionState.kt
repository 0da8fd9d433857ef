/*
 * Immutable editor state for one video: target date and time, maximum duration, an optional dialog
 * and snackbar, and refresh and success flags, each with a default.
 */
package com.tornevia.android.bookbox.watchingtimeeditor

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.time.LocalDate
import java.time.LocalTime

data class WatchingTimeEditorActionState(
    val videoId: Long = 0L,
    val needRefresh: Boolean = false,
    val targetTime: LocalTime? = null,
    val targetDate: LocalDate? = null,
    val maxDuration: Long = 2848L,
    val dialog: WatchingTimeEditorDialog? = null,
    val snackbar: UiSnackbarState? = null,
    val success: Boolean = false,
)
