/*
 * Grid span provider that returns GridItemSpan(maxColumn) on every call; the scope, including its
 * maxLineSpan, is never consulted.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class BookFilterScreenSpan4(private val maxColumn: Int) :
    (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
