/*
 * Adapts an untyped flow into Flow<UserSearchHistory>. BookBoxPreferencesSearchHistoryMapCollector
 * casts and converts each element, so upstream errors or a wrong element type end that collection.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.common.domain.model.UserSearchHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an untyped flow of SearchHistoryProto and emits one UserSearchHistory per upstream value.
 */
class BookBoxPreferencesSearchHistoryMap(
    @JvmField val upstream: Flow<*>,
) : Flow<UserSearchHistory> {
    override suspend fun collect(collector: FlowCollector<UserSearchHistory>) {
        // Collection is cold; every collector triggers its own upstream collection.
        return upstream.collect(BookBoxPreferencesSearchHistoryMapCollector<Any?>(collector))
    }
}
