/*
 * Returns a copy of the search history with every recent search entry cleared.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.SearchHistoryProto

internal suspend fun SearchHistoryProto.clearRecentSearchUpdate() = toBuilder().apply {
    clearRecentSearch()
}.build()
