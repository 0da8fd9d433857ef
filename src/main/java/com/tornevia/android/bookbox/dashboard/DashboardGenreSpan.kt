/*
 * Builds a span lambda that makes a lazy grid item take maxColumn columns.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal fun DashboardGenreSpan(maxColumn: Int): LazyGridItemSpanScope.() -> GridItemSpan = {
    GridItemSpan(maxColumn)
}
