/*
 * Holds the series book list screen state; the defaults describe an empty, finished list with zero
 * totals and no checked ids.
 */
package com.tornevia.android.bookbox.seriesbooks

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook

data class SeriesBookListUiState(
    val barTitle: String = "",
    val totals: Int = 0,
    val loadingState: LoadingState = LoadingState.Success(isEnd = true),
    val items: List<UiBook> = emptyList(),
    val checkedIds: List<Long> = emptyList()
)
