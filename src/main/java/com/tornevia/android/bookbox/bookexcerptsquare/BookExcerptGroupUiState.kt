/*
 * Immutable snapshot of the excerpt group screen: load state, total count, loaded groups, two
 * loading flags and an optional snackbar.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonSquareGroup
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class BookExcerptGroupUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiCommonSquareGroup> = emptyList(),
    val listHeadLoading: Boolean = false,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
