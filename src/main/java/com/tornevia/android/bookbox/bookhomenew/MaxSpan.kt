/*
 * Gives a lazy grid item a fixed span of maxSpan columns, ignoring the scope passed in.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MaxSpan(private val maxSpan: Int) {
    operator fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(maxSpan)
}
