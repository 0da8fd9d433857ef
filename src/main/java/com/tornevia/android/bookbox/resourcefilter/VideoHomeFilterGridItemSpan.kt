/*
 * Gives lazy-grid items a span with a fixed column count set at construction, whatever the span
 * scope.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class VideoHomeFilterGridItemSpan(
    private val spanCount: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * The scope is ignored; passing the grid's column count makes the item fill a whole row.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(spanCount)
    }
}
