/*
 * Holds the tag square screen's state: whether a refresh is pending, the load status, the shown
 * tags, their total count and the checked tag names.
 */
package com.tornevia.android.bookbox.videotagsquare

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiTag

data class UserVideoTagSquareUiState(
    val refresh: Boolean = true,
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiTag> = emptyList(),
    val totals: Int = 0,
    val checkedTags: List<String> = emptyList()
)
