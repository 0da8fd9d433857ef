/*
 * Holds the excerpt rows and the footer's loading state, which defaults to an enabled success with
 * no items.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt

data class ListUiState(
    val items: List<UiVideoExcerpt> = emptyList(),
    val loadingState: LoadingState = LoadingState.Success(enabled = true)
)
