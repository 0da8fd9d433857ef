/*
 * Lazy-grid span provider that ignores the item scope and gives every item it is applied to a span
 * of maxColumn columns.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MaxColumnSpanForItem(
    private val maxColumn: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
