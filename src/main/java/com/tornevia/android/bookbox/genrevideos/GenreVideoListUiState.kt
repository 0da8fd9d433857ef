/*
 * Immutable snapshot of what the genre video list screen shows. Its defaults describe a finished
 * load with no items, no total and nothing checked.
 */
package com.tornevia.android.bookbox.genrevideos

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

data class GenreVideoListUiState(
    val barTitle: String = "",
    val totals: Int = 0,
    val loadingState: LoadingState = LoadingState.Success(isEmpty = true),
    val items: List<UiVideo> = emptyList(),
    val checkedIds: List<Long> = emptyList(),
    val filterMe: Boolean = false,
)
