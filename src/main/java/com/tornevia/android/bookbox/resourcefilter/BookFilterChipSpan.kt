/*
 * Span lambda that gives a grid item maxColumn columns, so maxColumn 4 fills a whole row of a
 * four-column grid.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class BookFilterChipSpan(private val maxColumn: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(maxColumn)
}
