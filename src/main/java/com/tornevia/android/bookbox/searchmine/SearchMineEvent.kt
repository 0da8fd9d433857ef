/*
 * Defines the closed set of events for the search-mine screen, so a receiver's when over them can
 * be exhaustive: start, retry, change target, search, delete or clear recent searches, load more
 * items and show a snackbar.
 */
package com.tornevia.android.bookbox.searchmine

import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface SearchMineEvent {
    /**
     * Takes target as a raw String, the same form as the navigation arguments, while ChangeTarget
     * carries a MySearchTarget value.
     */
    data class Initial(
        val target: String,
        val query: String
    ): SearchMineEvent
    data object Retry: SearchMineEvent
    data class ChangeTarget(val value: MySearchTarget, val query: String): SearchMineEvent
    data class Search(val query: String): SearchMineEvent
    data class DeleteRecentSearch(val value: String): SearchMineEvent
    data object ClearRecentSearch: SearchMineEvent
    data object RequestMoreItems: SearchMineEvent
    data class ShowSnackbar(val state: UiSnackbarState?): SearchMineEvent
}
