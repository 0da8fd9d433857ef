/*
 * Span function object for a lazy grid; calling it yields GridItemSpan(maxColumn), which is a full
 * row whenever maxColumn matches the grid's column count.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Every item spans maxColumn columns, whatever the scope reports. Being a data class, equal widths
 * give equal span functions.
 */
data class DashboardDurationSpan(val maxColumn: Int): (LazyGridItemSpanScope)-> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
