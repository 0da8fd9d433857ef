/*
 * Holds one list section's loading state, its items and a list-head loading flag.
 */
package com.tornevia.android.bookbox.addrelevant

import com.tornevia.android.bookbox.common.presentation.LoadingState

data class AddRelevantSectionUiState(
    val listHeadLoading: Boolean = false,
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiAddRelevantItem> = listOf()
) {
    /**
     * Derived on each read, so it cannot drift from loadingState.
     */
    val isLoading: Boolean
        get() = loadingState is LoadingState.Loading

}
