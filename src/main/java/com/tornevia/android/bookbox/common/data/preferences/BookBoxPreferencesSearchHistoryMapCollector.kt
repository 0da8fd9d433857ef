/*
 * Forwards one UserSearchHistory per upstream value and suspends in emit until the downstream
 * collector has handled it, so nothing is buffered. The list order follows the key order of the
 * proto maps. T is unchecked, and the cast in emit is the only type check.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.SearchHistoryProto
import com.tornevia.android.bookbox.common.domain.model.UserSearchHistory
import kotlinx.coroutines.flow.FlowCollector

class BookBoxPreferencesSearchHistoryMapCollector<T>(
    @JvmField val downstream: FlowCollector<UserSearchHistory>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-SearchHistoryProto upstream value throws ClassCastException.
        val searchProto = value as SearchHistoryProto
        // Blank keys are dropped from every list, and recentSearchList keeps its map values,
        // unlike the others.
        val searchHistory = UserSearchHistory(
            customCountry = searchProto.customCountryMap.keys.filter { it.isNotBlank() }
                .toList(),
            publisher = searchProto.publisherMap.keys.filter { it.isNotBlank() }.toList(),
            author = searchProto.authorMap.keys.filter { it.isNotBlank() }.toList(),
            recentHistory = searchProto.recentSearchMap.filterKeys { it.isNotBlank() }
        )
        downstream.emit(searchHistory)
    }
}
