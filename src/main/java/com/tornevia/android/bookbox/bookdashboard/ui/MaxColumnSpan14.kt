/*
 * A grid span function that always returns GridItemSpan(maxColumn); with maxColumn 4, each item it
 * is given to takes four columns.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MaxColumnSpan14(private val maxColumn: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(maxColumn)
}
