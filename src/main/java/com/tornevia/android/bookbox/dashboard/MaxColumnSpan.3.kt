package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Gives an item a span of maxColumn columns whatever the scope, so a full row takes the value of
 * the grid's column count.
 */
internal class MaxColumnSpan(private val maxColumn: Int) : Function1<LazyGridItemSpanScope, GridItemSpan> {
  override operator fun invoke(scope: LazyGridItemSpanScope): androidx.compose.foundation.lazy.grid.GridItemSpan = GridItemSpan(maxColumn)
}
