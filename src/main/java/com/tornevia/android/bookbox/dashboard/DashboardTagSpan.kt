/*
 * Returns a span lambda giving a lazy grid item a width of maxColumn columns.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal fun DashboardTagSpan(maxColumn: Int): LazyGridItemSpanScope.() -> GridItemSpan = {
    GridItemSpan(maxColumn)
}
