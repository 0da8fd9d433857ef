/*
 * Maps a grid index to a key via the item at that index.
 */
package com.tornevia.android.bookbox.resourcefilter

private class BookHomeFilterCountryItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
