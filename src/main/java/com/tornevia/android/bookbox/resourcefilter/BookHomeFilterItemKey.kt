package com.tornevia.android.bookbox.resourcefilter

/**
 * Index p1 must be within items; key then decides the key.
 */
private class BookHomeFilterItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key.invoke(items[p1])
}
