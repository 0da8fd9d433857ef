/*
 * Lazy grid span function that ignores its scope and returns GridItemSpan(maxSpan) for every item
 * it is applied to.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MaxSpanGridItem(
    private val maxSpan: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxSpan)
    }
}
