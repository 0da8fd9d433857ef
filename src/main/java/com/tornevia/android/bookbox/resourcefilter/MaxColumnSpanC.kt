/*
 * Supplies a lazy-grid span callback that ignores its scope and makes every item span maxColumn
 * cells.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class MaxColumnSpanC(private val maxColumn: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxColumn)
}
