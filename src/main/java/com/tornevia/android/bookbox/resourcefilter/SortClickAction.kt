/*
 * Binds one Sort to onClickSort, giving a no-argument click handler that reports that sort when
 * invoked.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Sort

private class SortClickAction(
    private val onClickSort: (Sort) -> Unit,
    private val sort: Sort,
) : () -> Unit {
    override fun invoke() = onClickSort(sort)
}
