/*
 * Generic index-to-content-type adapter that fetches items[index] and hands it to contentType; an
 * out-of-range index throws.
 */
package com.tornevia.android.bookbox.resourcefilter

@Suppress("NOTHING_TO_INLINE")
class BookFilterScreenItemsContentType9<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
