/*
 * Immutable state for the collection list screen: title, load progress, entries, loading flags and
 * an optional snackbar.
 */
package com.tornevia.android.bookbox.collectionsquare

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Defaults model the screen before loading: state NotYet, zero totals, empty items, no snackbar.
 */
data class CollectionListUiState(
    val barTitle: String = "书单",
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiCommonCollection> = listOf(),
    val listHeadLoading: Boolean = false,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
)
