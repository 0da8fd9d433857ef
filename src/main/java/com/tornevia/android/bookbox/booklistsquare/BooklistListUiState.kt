/*
 * Holds loading status, a total count and collection items; defaults are NotYet, zero and an empty
 * list.
 */
package com.tornevia.android.bookbox.booklistsquare

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection

data class BooklistListUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiCommonCollection> = emptyList()
)
