/*
 * Resolves a cell's grid span by fetching the Genre at its index and running span with the grid's
 * scope as receiver.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.tornevia.android.bookbox.common.domain.model.Genre

@Suppress("NOTHING_TO_INLINE")
class BookFilterScreenItemsSpan3(
    private val span: LazyGridItemSpanScope.(Genre) -> GridItemSpan,
    private val items: List<Genre>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * index must lie within items, or the lookup throws.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, items[index])
    }
}
