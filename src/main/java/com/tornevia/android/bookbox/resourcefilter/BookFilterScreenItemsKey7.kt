/*
 * Turns an item-based key lambda into an index-based one by applying key to items[index].
 */
package com.tornevia.android.bookbox.resourcefilter

@Suppress("NOTHING_TO_INLINE")
class BookFilterScreenItemsKey7<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
