/*
 * Maps each upstream search history to a UI state that lists its entry keys by descending value;
 * each collect call starts a fresh collection of upstream.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.common.domain.model.UserSearchHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchHistoryUiStateFlow(
    private val upstream: Flow<UserSearchHistory>
) : Flow<SearchHistoryUiState> {
    override suspend fun collect(
        collector: FlowCollector<SearchHistoryUiState>
    ) {
        // associate builds an insertion-ordered map, so the keys keep the sorted order, and the
        // stable sort leaves tied entries in their original order, e.g. {a=1, b=3} gives [b, a].
        upstream.collect { history ->
            // Most recent entries first, keeping only the keys
            val sortedHistory = history.recentHistory.entries
                .sortedByDescending { it.value }
                .associate { (key, value) -> key to value }
                .keys
                .toList()
            collector.emit(SearchHistoryUiState(sortedHistory))
        }
    }
}
