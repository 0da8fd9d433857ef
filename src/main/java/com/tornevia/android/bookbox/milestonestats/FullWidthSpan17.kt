/*
 * Supplies a span of 4 for a lazy grid item, ignoring the span scope passed in.
 */
package com.tornevia.android.bookbox.milestonestats

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Spans all four grid columns.
private object FullWidthSpan17 : Function1<LazyGridItemSpanScope, GridItemSpan> {
    /**
     * The scope argument is unused, so every item gets the same span.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(4)
}
