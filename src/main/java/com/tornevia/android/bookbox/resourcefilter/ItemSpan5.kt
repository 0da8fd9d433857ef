/*
 * Returns GridItemSpan(maxColumn) for any scope, so an item with maxColumn 5 takes all five
 * columns of its row.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class ItemSpan5(
    private val maxColumn: Int,
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(maxColumn)
}
