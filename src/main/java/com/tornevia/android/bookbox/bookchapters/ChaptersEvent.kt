/*
 * Closed set of inputs for the chapter screen, covering setup and reset, item clicks, sorting,
 * retry and the search flow; being sealed, a when over it can be exhaustive without an else
 * branch.
 */
package com.tornevia.android.bookbox.bookchapters

import com.tornevia.android.bookbox.common.presentation.model.UiChapter
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface ChaptersEvent {
    data class Initial(
        val bookId: Long,
        val chapter: String
    ) : ChaptersEvent

    data object Reset : ChaptersEvent

    /**
     * Because this holds a lambda, two instances are equal only when they share the same callback
     * reference.
     */
    data class ClickItem(
        val item: UiChapter,
        val callback: (Pair<Int, Int>) -> Unit
    ) : ChaptersEvent

    data object ClickSort : ChaptersEvent

    data object Retry : ChaptersEvent

    data object Search : ChaptersEvent

    data class SearchQueryChange(val value: String) : ChaptersEvent

    data object ExitSearch : ChaptersEvent

    data class ShowSnackbar(val state: UiSnackbarState?) : ChaptersEvent
}
