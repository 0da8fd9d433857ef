/*
 * Gives lazy grid items a span of maxColumn columns, either through this function object, which
 * fits where a span lambda is expected, or through the scope extension below.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class MaxColumnSpan(
    private val maxColumn: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override operator fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}

// Lets a grid item span all columns of the row.
@OptIn(ExperimentalFoundationApi::class)
fun LazyGridItemSpanScope.MaxColumnSpan(maxColumn: Int) = GridItemSpan(maxColumn)
