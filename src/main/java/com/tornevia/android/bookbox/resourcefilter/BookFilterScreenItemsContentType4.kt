/*
 * Maps a grid index to a content type by fetching the Genre at that index and passing it to
 * contentType.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Genre

@Suppress("NOTHING_TO_INLINE")
class BookFilterScreenItemsContentType4(
    private val contentType: (Genre) -> Any?,
    private val items: List<Genre>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
