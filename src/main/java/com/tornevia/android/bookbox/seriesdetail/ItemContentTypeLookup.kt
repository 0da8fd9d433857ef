package com.tornevia.android.bookbox.seriesdetail

/**
 * The type for items depending on their position in the list
 */
private class ItemContentTypeLookup(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : (index: Int) -> Any? {
    /**
     * Looks up the item at index and returns its content type; throws if index is out of range.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
