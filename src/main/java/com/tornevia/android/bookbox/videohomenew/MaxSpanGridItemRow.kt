/*
 * Lazy grid span function whose result never depends on the scope: each call returns a
 * GridItemSpan built from the fixed maxSpan.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MaxSpanGridItemRow (
    private val maxSpan: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxSpan)
    }
}
