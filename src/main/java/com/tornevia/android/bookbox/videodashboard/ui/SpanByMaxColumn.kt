/*
 * A span rule that ignores the grid scope and gives every item maxColumn columns, for example 3
 * columns when built with 3.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class SpanByMaxColumn(
    private val maxColumn: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
