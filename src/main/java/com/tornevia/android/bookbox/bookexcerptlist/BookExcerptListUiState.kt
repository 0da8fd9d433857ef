/*
 * Holds the whole book excerpt list screen state as one immutable value.
 */
package com.tornevia.android.bookbox.bookexcerptlist

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Every field has a default, so an empty constructor call gives NotYet loading, no items, zero
 * totals, both loading flags false and no snackbar.
 */
data class BookExcerptListUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiBookExcerpt> = listOf(),
    val totals: Int = 0,
    val listHeadLoading: Boolean = false,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
