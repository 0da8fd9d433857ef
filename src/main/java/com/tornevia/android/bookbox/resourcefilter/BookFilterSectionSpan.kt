/*
 * Makes a section item span maxColumn columns, so with 3 in a three-column grid each section item
 * takes a full row.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class BookFilterSectionSpan(private val maxColumn: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(maxColumn)
}
