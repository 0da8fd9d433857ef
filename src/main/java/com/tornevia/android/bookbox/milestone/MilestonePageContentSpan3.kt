/*
 * Wraps a fixed column count as a span function for lazy-grid items.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class MilestonePageContentSpan3(private val maxSpan: Int): (LazyGridItemSpanScope) -> GridItemSpan {

    /**
     * The scope is ignored, so every item gets maxSpan columns.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxSpan)
    }
}
