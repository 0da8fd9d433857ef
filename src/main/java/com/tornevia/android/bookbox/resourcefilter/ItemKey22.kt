/*
 * Maps a grid index to its item's key, which may be null here.
 */
package com.tornevia.android.bookbox.resourcefilter

internal class ItemKey22(
    private val key: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items.get(index))
    }
}

/**
 * Typed helper mapping a grid index to the non-null key of the country there.
 */
internal fun <T : Any> GetCountryGridItemKey(key: (T) -> Any, items: List<T>): (Int) -> Any {
    return { key(items[it]) }
}
