/*
 * Gives each item a span of maxColumn regardless of scope, so passing the grid's column count
 * makes the item fill the row.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class SpanByMaxColumnB(
    private val maxColumn: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
