/*
 * Returns a copy of the search history without the given term's entry, keeping the others.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.SearchHistoryProto

internal suspend fun SearchHistoryProto.deleteRecentSearchUpdate(value: String) = toBuilder().apply {
    removeRecentSearch(value)
}.build()
