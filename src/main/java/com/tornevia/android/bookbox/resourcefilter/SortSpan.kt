/*
 * Turns a span rule written for a Sort into the index-based span lambda a lazy grid calls,
 * resolving each index against items.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.tornevia.android.bookbox.common.domain.model.Sort

class SortSpan(
    private val span: (LazyGridItemSpanScope, Sort) -> GridItemSpan,
    private val items: List<Sort>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The scope is passed through so the rule can read grid values such as maxLineSpan.
     */
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = span(scope, items[index])
}
