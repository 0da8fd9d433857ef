/*
 * Returns GridItemSpan(maxSpan) whatever the scope holds, so with maxSpan 3 each item spans three
 * cells.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class MaxSpanItemSpanB(private val maxSpan: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxSpan)
}
