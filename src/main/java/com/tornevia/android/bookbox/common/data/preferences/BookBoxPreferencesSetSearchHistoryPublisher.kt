/*
 * Rebuilds the proto's publisher map from the given list and returns the new proto, leaving other
 * fields as they were.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.SearchHistoryProto

fun applySearchHistoryPublisher(proto: SearchHistoryProto, items: List<String>): SearchHistoryProto {
    val builder = proto.toBuilder()
    // Clearing first drops stale keys, blank strings are skipped, and duplicates collapse into one
    // key.
    builder.clearPublisher()
    items.filter { it.isNotBlank() }
        .forEach {
            builder.putPublisher(it, true)
        }
    return builder.build()
}
