/*
 * Holds the screen's immutable state with a default for every field, so
 * CollectionSwitcherUiState() is the starting screen: no items, NotYet loading, no snackbar.
 */
package com.tornevia.android.bookbox.collectionswitcher

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class CollectionSwitcherUiState(
    val barTitle: String = "加入书单",
    val items: List<UiCollectionSwitchItem> = emptyList(),
    val loadingState: LoadingState = LoadingState.NotYet,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
