/*
 * Span lambda that gives a grid item maxColumn cells; the width is set once in the constructor and
 * the scope argument goes unused.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class BookFilterScreenSpan6(private val maxColumn: Int) :
    (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
