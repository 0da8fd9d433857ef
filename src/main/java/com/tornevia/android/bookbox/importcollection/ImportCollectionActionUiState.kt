/*
 * Immutable state for an import action, defaulting to not loading and no snackbar; change it with
 * copy.
 */
package com.tornevia.android.bookbox.importcollection

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class ImportCollectionActionUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
