/*
 * Chapter list screen state; the defaults describe a successful load with no chapter rows.
 */
package com.tornevia.android.bookbox.bookchapters.presentation

import com.tornevia.android.bookbox.common.presentation.LoadingState

data class ChaptersListUiState(
    val loadingState: LoadingState = LoadingState.Success(),
    val items: List<UiChapter> = emptyList()
)
