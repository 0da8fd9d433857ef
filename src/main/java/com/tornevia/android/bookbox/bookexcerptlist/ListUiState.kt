/*
 * Holds the excerpt list's state: loading progress, items, totals, scrollTo and an optional
 * dialog, where null means no dialog.
 */
package com.tornevia.android.bookbox.bookexcerptlist

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

data class ListUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiBookExcerpt> = emptyList(),
    val totals: Int = 0,
    val scrollTo: Int = 0,
    val dialog: BookExcerptListDialog? = null
)
