package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets a grid item take up the whole row.
private class MaxSpanItemSpan10(private val maxSpan: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * Returns the full column count whatever the scope holds, so the item fills its row on its
     * own.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxSpan)
    }
}
