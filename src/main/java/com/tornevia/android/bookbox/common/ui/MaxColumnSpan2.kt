/*
 * Ignores the span scope and returns GridItemSpan(maxColumn) for every item, for example 2 gives a
 * span of two columns.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MaxColumnSpan2(private val maxColumn: Int) : LazyGridItemSpanScope.() -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxColumn)
}
