package com.tornevia.android.bookbox.resourcefilter

internal class ItemKey22(
    private val key: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * Unlike the other key lookups, both key function and result may be null.
     */
    override fun invoke(index: Int): Any? {
        return key.invoke(items.get(index))
    }
}
