/*
 * Search list state, which starts as a successful load with no celebrity items, so nothing shows
 * as loading at first.
 */
package com.tornevia.android.bookbox.search

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity

data class SearchCelebrityListUiState(
    val loadingState: LoadingState = LoadingState.Success("", true),
    val items: List<UiCelebrity> = emptyList()
)
