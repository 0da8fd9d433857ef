/*
 * Binds one Sort value to a callback and passes that value on each invocation.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Sort

private class SortClick(
    private val onClickSort: (Sort) -> Unit,
    private val sort: Sort,
) : () -> Unit {
    override fun invoke() = onClickSort(sort)

}
