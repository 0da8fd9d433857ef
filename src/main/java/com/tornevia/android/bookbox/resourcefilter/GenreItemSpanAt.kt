/*
 * Adapts a Genre-based span function to the index-based callback a lazy grid uses. It fetches
 * items[index] and forwards the scope so the span function can read grid line sizes.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.tornevia.android.bookbox.common.domain.model.Genre

class GenreItemSpanAt(
    private val span: Function2<LazyGridItemSpanScope, Genre, GridItemSpan>,
    private val items: List<Genre>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * An index past the end of items throws IndexOutOfBoundsException.
     */
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = span(scope, items[index])
}
