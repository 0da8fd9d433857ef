/*
 * Supplies a lazy-grid span callback that gives every item it is applied to the full maxSpan
 * width, whatever the scope holds.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MaxSpanLambda(
    private val maxSpan: Int
) : (LazyGridItemSpanScope) -> GridItemSpan{
    override operator fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(maxSpan)
}
