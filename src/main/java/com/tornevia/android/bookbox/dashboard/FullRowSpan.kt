/*
 * Returns a span of maxColumn columns for any lazy grid item, whatever the scope holds.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class FullRowSpan(
    private val maxColumn: Int
) {
    operator fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
