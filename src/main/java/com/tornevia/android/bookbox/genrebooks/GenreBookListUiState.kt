/*
 * Holds the genre book list screen's state as an immutable value. The defaults describe a
 * successful load that came back empty, with no items, no checked ids and filtering off.
 */
package com.tornevia.android.bookbox.genrebooks

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook

data class GenreBookListUiState(
    val barTitle: String = "",
    val totals: Int = 0,
    val loadingState: LoadingState = LoadingState.Success(isEmpty = true),
    val items: List<UiBook> = emptyList(),
    val checkedIds: List<Long> = emptyList(),
    val filterMe: Boolean = false
)
