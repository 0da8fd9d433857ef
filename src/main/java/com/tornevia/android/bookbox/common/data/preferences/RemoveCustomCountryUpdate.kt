/*
 * Returns a suspend transform that rebuilds the incoming SearchHistoryProto after calling
 * removeCustomCountry(item), acting on search history rather than UserPreferences.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.SearchHistoryProto

fun removeCustomCountryUpdate(item: String): suspend (SearchHistoryProto) -> SearchHistoryProto {
    return { proto ->
        proto.toBuilder()
            .removeCustomCountry(item)
            .build()
    }
}
