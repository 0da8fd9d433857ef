/*
 * Holds the tag square screen's state: load progress, loaded tags and their total, and which tags
 * are checked.
 */
package com.tornevia.android.bookbox.booktagsquare

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiTag

/**
 * Defaults describe a fresh screen with refresh set and nothing loaded or checked.
 */
data class UserBookTagSquareUiState(
    val refresh: Boolean = true,
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiTag> = emptyList(),
    val totals: Int = 0,
    val checkedTags: List<String> = emptyList()
)
