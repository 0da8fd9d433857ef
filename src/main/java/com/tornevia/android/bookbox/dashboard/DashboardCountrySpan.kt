/*
 * A span function for lazy grid items: each call gives a GridItemSpan of maxColumn, so an item
 * fills the row when maxColumn equals the grid's column count.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Returns a span of maxColumn columns and ignores the scope. Equal widths make equal instances.
 */
data class DashboardCountrySpan(val maxColumn: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
