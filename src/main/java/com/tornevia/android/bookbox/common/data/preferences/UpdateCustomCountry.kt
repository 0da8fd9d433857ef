/*
 * Returns the search history with each new, non-blank custom country name added as a key set to
 * true.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.SearchHistoryProto

fun updateCustomCountry(items: List<String>, proto: SearchHistoryProto): SearchHistoryProto {
    return proto.toBuilder().apply {
        // Calling subtract drops names already stored and collapses duplicates in the list, so
        // existing entries are never removed or rewritten.
        items.subtract(proto.customCountryMap.keys)
            .filterNot { it.isBlank() }.forEach { putCustomCountry(it, true) }
    }.build()
}
