/*
 * Holds the immutable state of a tag's book list screen: title, total count, loading status,
 * books, list style and checked item ids, each with a default.
 */
package com.tornevia.android.bookbox.usertagbooks

import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook

data class UserTagBookListUiState(
    val barTitle: String = "",
    val totals: Int = 0,
    val loadingState: LoadingState = LoadingState.Success(),
    val items: List<UiBook> = emptyList(),
    val listStyle: ListStyle = ListStyle.LINEAR,
    val checkedIds: List<Long> = emptyList(),
)
