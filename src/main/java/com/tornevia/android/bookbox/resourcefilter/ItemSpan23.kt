/*
 * Computes a grid cell's span from the list item at its index, once as an untyped class and once
 * as a typed helper for countries.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ItemSpan23(
    private val span: (LazyGridItemSpanScope, Any) -> GridItemSpan,
    private val items: List<Any>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, items.get(index))
    }
}

// Maps a grid index to the span of the country at that index.
internal fun <T : Any> GetCountryGridItemSpan(
    span: LazyGridItemSpanScope.(T) -> GridItemSpan,
    items: List<T>
): LazyGridItemSpanScope.(Int) -> GridItemSpan {
    // The receiver scope is passed as the first argument, so the extension span lambda runs in the
    // same scope the grid supplied.
    return { span(this, items[it]) }
}
