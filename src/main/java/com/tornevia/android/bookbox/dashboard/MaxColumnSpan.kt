package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class MaxColumnSpan(
    private val maxColumn: Int
) {
    /**
     * Ignores the span scope; every item spans maxColumn columns.
     */
    operator fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
