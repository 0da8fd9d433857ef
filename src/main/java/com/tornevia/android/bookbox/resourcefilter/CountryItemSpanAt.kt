/*
 * Converts a per-string span function into the index-based form a lazy grid span callback takes,
 * and passes the span scope through unchanged.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class CountryItemSpanAt(
    private val span: Function2<LazyGridItemSpanScope, String, GridItemSpan>,
    private val items: List<String>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * An index past the end of items throws IndexOutOfBoundsException.
     */
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = span(scope, items[index])
}
