/*
 * Immutable state for the conflict screen, where the defaults describe an empty, idle screen.
 */
package com.tornevia.android.bookbox.resourceconflict

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Null newItem or snackbarState means absent.
 */
data class ResourceConflictUiState(
    val conflictItems: List<UiResourceConflictItem> = emptyList(),
    val newItem: UiResourceConflictItem? = null,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
