/*
 * Span lookup for lazy grid items that sizes each item to the stored maxColumn and never reads the
 * scope.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class MaxColumnSpan4(private val maxColumn: Int) :
    (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        // With maxColumn 2, every item spans 2 columns.
        return GridItemSpan(maxColumn)
    }
}
