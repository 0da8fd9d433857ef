/*
 * Lazy grid span function that answers GridItemSpan(maxColumn) on every call, which covers the
 * full row when maxColumn is the grid's column count.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Fixed span of maxColumn columns. Instances with equal widths are equal, since this is a data
 * class.
 */
data class DashboardPlatformSpan(val maxColumn: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
