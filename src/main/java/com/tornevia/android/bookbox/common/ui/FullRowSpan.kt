/*
 * Grid span function that ignores its scope and always returns a span of maxColumn columns,
 * whichever item it is asked about.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class FullRowSpan(
    private val maxColumn: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(maxColumn)
}
