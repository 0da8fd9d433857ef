/*
 * Returns a span of maxColumn cells for any item and any scope, and does not clamp the number to
 * the grid's actual column count.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class VideoDashboardScreenSpan5(val maxColumn: Int) {
    operator fun invoke(scope: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(maxColumn)
}
