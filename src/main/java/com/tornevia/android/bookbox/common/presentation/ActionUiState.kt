/*
 * Immutable screen state holding list-head and action loading flags, an optional snackbar, and a
 * one-shot failure.
 */
package com.tornevia.android.bookbox.common.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class ActionUiState(
    val listHeadLoading: Boolean = false,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val failure: Event<out Throwable>? = null
)
