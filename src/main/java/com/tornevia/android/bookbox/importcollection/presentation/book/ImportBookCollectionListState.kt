/*
 * Immutable screen state for an importable book list: head and foot loading indicators, a total
 * count, the loaded books and an optional failure wrapped in Event.
 */
package com.tornevia.android.bookbox.importcollection.presentation.book

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiSourceBook

/**
 * The defaults describe an empty list with no head loading and no failure; new states come from
 * copy(), since every property is a val.
 */
data class ImportBookCollectionListState(
    val listHeadLoading: Boolean = false,
    val listFootLoading: UiFootLoading = UiFootLoading(false, false, true),
    val totals: Int = 0,
    val books: List<UiSourceBook> = emptyList(),
    val failure: Event<Throwable>? = null
)
