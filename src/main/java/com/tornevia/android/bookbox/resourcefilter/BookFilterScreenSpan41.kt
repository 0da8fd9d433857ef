/*
 * Fixed-width span for lazy grid items: the width comes only from the maxColumn constructor value,
 * so scope changes never alter it.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class BookFilterScreenSpan41(private val maxColumn: Int) :
    (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxColumn)
    }
}
