/*
 * Returns a span of maxColumn cells whatever the scope, so with maxColumn 4 each item takes
 * GridItemSpan(4).
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes the item fill the whole row
private class BookHomeFilterGridSpan(private val maxColumn: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(@Suppress("UNUSED_PARAMETER") scope: LazyGridItemSpanScope): GridItemSpan  = GridItemSpan(maxColumn)
}
