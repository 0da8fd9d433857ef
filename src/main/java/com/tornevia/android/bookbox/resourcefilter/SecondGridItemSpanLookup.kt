package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Maps a grid index to the span of the item at that index.
class SecondGridItemSpanLookup(span: (LazyGridItemSpanScope, Any)->GridItemSpan, items: List<Any>) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    private val span: (LazyGridItemSpanScope, Any)->GridItemSpan
    private val items: List<Any>
    init {
        this.span = span
        this.items = items
    }
    /**
     * The index is a position in items; the span comes from the element at that index, not from
     * the index itself.
     */
    override operator fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, items[index])
    }
}
