package com.tornevia.android.bookbox.resourcefilter

// Maps a grid index to the content type of the sort at that index.
internal fun <T : Any> GetSortGridItemContentType(contentType: (T) -> Any?, items: List<T>): (Int) -> Any? {
    // Indexing is unchecked; the index must be below items.size.
    return { contentType(items[it]) }
}
