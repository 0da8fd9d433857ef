/*
 * Lazy grid span function that returns the constant span passed to its constructor for every item.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class GridSpan17(
    private val maxSpan: Int,
) : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * The scope is unused, so each call returns GridItemSpan(maxSpan) unchanged.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxSpan)
}
