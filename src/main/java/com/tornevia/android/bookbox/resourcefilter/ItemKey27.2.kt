package com.tornevia.android.bookbox.resourcefilter

// Maps a grid index to the key of the sort at that index.
internal fun <T : Any> GetSortGridItemKey(key: (T) -> Any, items: List<T>): (Int) -> Any {
    // Throws IndexOutOfBounds if the index is outside items; keys should be unique per item.
    return { key(items[it]) }
}
