/*
 * Adapts an item-based span function to the index-based form a lazy grid asks for: the index picks
 * the item from items, and span decides its GridItemSpan.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class DateResourceSpanLookup(private val span: Function2<LazyGridItemSpanScope, Any, GridItemSpan>, private val items: List<UiDashboardResourceItem>) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  override operator fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span.invoke(scope, items[index])
}
