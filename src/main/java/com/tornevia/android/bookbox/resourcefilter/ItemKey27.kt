package com.tornevia.android.bookbox.resourcefilter

internal class ItemKey27(
    private val key: (Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * Returns the key of the item at index; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(items.get(index))
    }
}
