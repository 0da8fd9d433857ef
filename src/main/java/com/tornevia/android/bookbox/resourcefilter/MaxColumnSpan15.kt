/*
 * Gives every lazy grid item it is used for a span of maxColumn columns, whatever the scope holds.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class MaxColumnSpan15(private val maxColumn: Int) :
    (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        // With maxColumn 3 in a 3-column grid, the item takes a whole row.
        return GridItemSpan(maxColumn)
    }
}
