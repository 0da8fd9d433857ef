/*
 * Span rule for month grid items that gives each item maxColumn columns, so it fills a whole row
 * when maxColumn equals the grid's column count.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class MonthRowSpan(
    private val maxColumn: Int,
) : (@JvmSuppressWildcards LazyGridItemSpanScope) -> @JvmSuppressWildcards GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(
        currentLineSpan = maxColumn,
    )
}
