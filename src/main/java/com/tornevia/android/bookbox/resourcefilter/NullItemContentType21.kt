package com.tornevia.android.bookbox.resourcefilter

// Default content type for country items: none.
internal fun <T : Any> GetCountryGridItemDefaultContentType(): (T) -> Any? {
    // Every item reports null, so all items share one content type.
    return { null }
}
