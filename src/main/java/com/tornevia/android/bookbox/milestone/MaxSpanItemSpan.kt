/*
 * Produces a span lambda returning GridItemSpan(maxSpan) whatever the scope holds, so maxSpan 2 in
 * a four-column grid takes half a row.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

fun MaxSpanItemSpan(maxSpan: Int): LazyGridItemSpanScope.() -> GridItemSpan =
    {
        GridItemSpan(maxSpan)
    }
