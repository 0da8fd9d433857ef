/*
 * Rebuilds the proto's author map from the given list and returns the new proto, leaving other
 * fields as they were.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.SearchHistoryProto

fun applySearchHistoryAuthor(proto: SearchHistoryProto, items: List<String>): SearchHistoryProto {
    val builder = proto.toBuilder()
    // Clearing first drops stale keys, blank strings are skipped, and duplicates collapse into one
    // key.
    builder.clearAuthor()
    items.filter { it.isNotBlank() }
        .forEach {
            builder.putAuthor(it, true)
        }
    return builder.build()
}
