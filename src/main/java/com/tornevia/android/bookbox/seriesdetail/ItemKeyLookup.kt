package com.tornevia.android.bookbox.seriesdetail

/**
 * The key for the item at the given position in the list
 */
private class ItemKeyLookup(private val key: (item: Any?) -> Any, private val items: List<Any?>) : (index: Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException if index is outside items.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
