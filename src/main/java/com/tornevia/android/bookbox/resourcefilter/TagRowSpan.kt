/*
 * Span rule for tag grid items that gives each item maxColumn columns and ignores the scope, so
 * each item fills its own row when maxColumn equals the grid's column count.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class TagRowSpan(
    private val maxColumn: Int,
) : (@JvmSuppressWildcards LazyGridItemSpanScope) -> @JvmSuppressWildcards GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(
        currentLineSpan = maxColumn,
    )
}
