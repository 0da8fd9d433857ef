/*
 * Stretches the rating slider across maxSpan columns whatever the scope; maxSpan 4 returns
 * GridItemSpan(4).
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class RatingSliderSpan(
    private val maxSpan: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxSpan)
}
