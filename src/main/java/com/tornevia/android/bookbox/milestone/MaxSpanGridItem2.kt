/*
 * Span function that ignores its scope and returns GridItemSpan(maxSpan), so maxSpan 3 makes each
 * item take three cells.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MaxSpanGridItem2(private val maxSpan: Int) : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxSpan)
    }
}
