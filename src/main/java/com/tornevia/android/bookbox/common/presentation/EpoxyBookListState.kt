/*
 * Immutable snapshot of a book list screen: loading flags, total, selection mode with checked Long
 * ids, the books and an optional failure, where null means none.
 */
package com.tornevia.android.bookbox.common.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class EpoxyBookListState(
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val totals: Int = 0,
    val actionMode: Boolean = false,
    val checkedIds: Set<Long> = emptySet(),
    val books: List<UiBook> = emptyList(),
    val failure: Event<Throwable>? = null
)
