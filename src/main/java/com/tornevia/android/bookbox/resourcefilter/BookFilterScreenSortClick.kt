/*
 * Binds one Sort to the sort callback, giving a no-argument handler for that option's click.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Sort

private class BookFilterScreenSortClick(
    private val onClickSort: (Sort) -> Unit,
    private val sort: Sort,
) : () -> Unit {
    override fun invoke() {
        onClickSort(sort)
    }
}
