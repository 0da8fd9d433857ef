/*
 * Holds the switcher rows and the list's load status, which start empty and loading.
 */
package com.tornevia.android.bookbox.collectionswitcher.presentation

import com.tornevia.android.bookbox.common.presentation.LoadingState

data class CollectionSwitcherListUiState(
    val items: List<UiCollectionSwitchItem> = emptyList(),
    val loadingState: LoadingState = LoadingState.Loading
)
