package com.tornevia.android.bookbox.resourcefilter

internal class ItemContentType24(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * Returns the content type of the item at index; out-of-range index throws.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }
}

// Maps a grid index to the content type of the country at that index.
internal fun GetCountryGridItemContentType(contentType: (String) -> Any?, items: List<String>): (Int) -> Any? {
    // Indexing is unchecked; the index must be below items.size.
    return { contentType(items[it]) }
}
