/*
 * Span callback that gives every grid item the fixed span maxSpan; with maxSpan 3 in a
 * three-column grid, an item fills a row.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class MaxSpanItem(private val maxSpan: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxSpan)
    }
}
