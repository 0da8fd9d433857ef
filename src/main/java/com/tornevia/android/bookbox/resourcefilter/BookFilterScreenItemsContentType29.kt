/*
 * Adapts a per-Sort content-type lambda to the index form a lazy grid asks for, looking up
 * items[index] first.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Sort

@Suppress("NOTHING_TO_INLINE")
class BookFilterScreenItemsContentType29(
    private val contentType: (Sort) -> Any?,
    private val items: List<Sort>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
