/*
 * Returns a span lambda that ignores its scope and always spans maxSpan cells, so maxSpan 3 in a
 * three-column grid fills a whole row.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

fun FullRowItemSpan(maxSpan: Int): LazyGridItemSpanScope.() -> GridItemSpan =
    {
        GridItemSpan(maxSpan)
    }
