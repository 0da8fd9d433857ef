/*
 * Makes a lazy grid item span four columns, ignoring the span scope it receives.
 */
package com.tornevia.android.bookbox.milestonestats

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private object FullRowSpan: (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(4)
}
