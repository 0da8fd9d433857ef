package com.tornevia.android.bookbox.resourcefilter

// Default content type for grid items: none.
internal fun <T : Any> GetDefaultGridItemContentType(): (T) -> Any? {
    // Every item reports null, so all items share one content type.
    return { null }
}
