package com.tornevia.android.bookbox.doubanrank

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource

/**
 * Defaults describe the screen before any fetch: success and no items,
 * so no error shows.
 */
data class DouBanRankUiState(
    val barTitle: String = "豆瓣读书 Top250",
    val loadingState: LoadingState = LoadingState.Success(),
    val items: List<UiSourceResource> = emptyList()
)
