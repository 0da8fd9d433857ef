/*
 * Function object that a lazy grid can call for an item's span; it always answers
 * GridItemSpan(maxColumn), one full row when that equals the columns.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Spans maxColumn columns regardless of scope. Data-class equality makes instances with the same
 * width compare equal.
 */
data class DashboardHeatMapSpan(val maxColumn: Int): (LazyGridItemSpanScope)->GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
