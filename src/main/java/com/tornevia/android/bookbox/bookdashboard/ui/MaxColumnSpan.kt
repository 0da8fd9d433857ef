/*
 * Gives every grid item it is used for a span of maxColumn columns, ignoring both the item and the
 * span scope.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MaxColumnSpan(private val maxColumn: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxColumn)
}
