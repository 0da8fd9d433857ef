package com.tornevia.android.bookbox.resourcefilter

/**
 * The index must be within items; key then decides the key.
 */
private class BookHomeFilterItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
