/*
 * Gives every lazy-grid item it is used for a fixed span of maxSpan cells, ignoring the scope and
 * the item's position.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class GridSpan13(
    private val maxSpan: Int,
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope):
      androidx.compose.foundation.lazy.grid.GridItemSpan {
        return GridItemSpan(maxSpan)
    }
}
