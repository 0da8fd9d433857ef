/*
 * Builds a copy of the search history where the term is first removed, then stored with the given
 * second.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.SearchHistoryProto

internal suspend fun SearchHistoryProto.addRecentSearchUpdate(
    value: String,
    second: Long
): SearchHistoryProto = toBuilder().apply {
    removeRecentSearch(value)
    putRecentSearch(value, second)
}.build()
