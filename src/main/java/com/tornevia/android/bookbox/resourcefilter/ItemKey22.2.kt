package com.tornevia.android.bookbox.resourcefilter

// Maps a grid index to the key of the country at that index.
internal fun <T : Any> GetCountryGridItemKey(key: (T) -> Any, items: List<T>): (Int) -> Any {
    // Throws IndexOutOfBounds if the index is outside items; keys should be unique per item.
    return { key(items[it]) }
}
