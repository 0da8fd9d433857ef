/*
 * Span callback for a lazy grid that gives every item a fixed span of maxSpan cells, ignoring the
 * scope.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MaxSpanFirst(private val maxSpan: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(maxSpan)
}
