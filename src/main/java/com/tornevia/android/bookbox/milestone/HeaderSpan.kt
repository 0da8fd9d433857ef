/*
 * Makes a header item span maxSpan grid columns whatever the scope reports; maxSpan 3 returns
 * GridItemSpan(3).
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class HeaderSpan(
    private val maxSpan: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxSpan)
}
