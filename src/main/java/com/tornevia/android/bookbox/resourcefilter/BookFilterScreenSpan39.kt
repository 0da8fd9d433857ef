/*
 * Span lambda for a lazy grid item: it ignores the scope and always returns a span of maxColumn
 * cells, fixed at construction.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class BookFilterScreenSpan39(private val maxColumn: Int) :
    (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
