package com.tornevia.android.bookbox.resourcefilter

// Maps a grid index to the content type of the country at that index.
internal fun GetCountryGridItemContentType(contentType: (String) -> Any?, items: List<String>): (Int) -> Any? {
    // Indexing is unchecked; the index must be below items.size.
    return { contentType(items[it]) }
}
