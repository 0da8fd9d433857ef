package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class MaxColumnSpan(
    private val maxColumn: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * Every item using this span fills maxColumn columns, so with a grid of that many columns it
     * takes a full row.
     */
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxColumn)
}
