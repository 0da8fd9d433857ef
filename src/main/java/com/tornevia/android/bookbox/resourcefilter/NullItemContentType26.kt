package com.tornevia.android.bookbox.resourcefilter

// Default content type for sort items: none.
internal fun <T : Any> GetSortGridItemDefaultContentType(): (T) -> Any? {
    // Every item reports null, so all items share one content type.
    return { null }
}
