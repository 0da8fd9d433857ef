/*
 * Gives a grid item a span of maxColumn cells, whatever scope is passed in, and uses the value as
 * given without checking it against the grid's columns.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class VideoDashboardScreenSpan14(val maxColumn: Int) {
    operator fun invoke(scope: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(maxColumn)
}
