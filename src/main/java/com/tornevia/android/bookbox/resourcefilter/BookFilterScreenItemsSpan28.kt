/*
 * Adapts a per-Sort span lambda to the index form a lazy grid calls, so each cell's width comes
 * from its Sort.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.tornevia.android.bookbox.common.domain.model.Sort

@Suppress("NOTHING_TO_INLINE")
class BookFilterScreenItemsSpan28(
    private val span: LazyGridItemSpanScope.(Sort) -> GridItemSpan,
    private val items: List<Sort>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * The grid's span scope becomes the receiver of span, and index must lie within items.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, items[index])
    }
}
