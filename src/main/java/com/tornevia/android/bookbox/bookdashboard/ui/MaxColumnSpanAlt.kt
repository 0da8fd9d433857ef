/*
 * Span function for lazy grid items that ignores the scope and always returns maxColumn, so with 2
 * columns each item fills a whole row.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class MaxColumnSpanAlt(private val maxColumn: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
