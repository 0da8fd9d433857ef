package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Maps a grid index to the span of the genre at that index.
internal fun <T : Any> GetGenreGridItemSpan(
    span: LazyGridItemSpanScope.(T) -> GridItemSpan,
    items: List<T>
): LazyGridItemSpanScope.(Int) -> GridItemSpan {
    // Passes the span scope through as the receiver so the per-item span can read grid line info.
    return { span(this, items[it]) }
}
