/*
 * Immutable state for the year-completed list. Its defaults describe a finished load that has
 * reached the end, with no items, in linear style.
 */
package com.tornevia.android.bookbox.yearcompleted.presentation

import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiResource

data class ListUiState(
    val loadingState: LoadingState = LoadingState.Success(isEnd = true),
    val items: List<UiResource> = emptyList(),
    val listStyle: ListStyle = ListStyle.LINEAR,
)
