/*
 * Immutable state of the tag video list. Its defaults describe an empty, successfully loaded
 * linear list with a blank title, zero totals and nothing checked.
 */
package com.tornevia.android.bookbox.usertagvideos

import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

data class UserTagVideoListUiState(
    val barTitle: String = "",
    val totals: Int = 0,
    val loadingState: LoadingState = LoadingState.Success(),
    val items: List<UiVideo> = emptyList(),
    val listStyle: ListStyle = ListStyle.LINEAR,
    val checkedIds: List<Long> = emptyList()
)
