/*
 * Span function that ignores the grid scope and gives every item maxSpan columns, so maxSpan 3
 * yields GridItemSpan(3).
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class BookHomeHeaderSpan(
    private val maxSpan: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxSpan)
    }
}
