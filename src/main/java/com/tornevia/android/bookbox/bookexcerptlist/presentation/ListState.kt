/*
 * Describes, as one immutable value, what a book excerpt list shows: items, their total, head and
 * foot loading, and an optional failure.
 */
package com.tornevia.android.bookbox.bookexcerptlist.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

/**
 * The defaults give an empty list with zero total, no head loading and no failure.
 */
data class ListState(
    val totals:Int = 0,
    val listHeadLoading:Boolean = false,
    val listFootLoading:UiFootLoading = UiFootLoading(),
    val items: List<UiBookExcerpt> = emptyList(),
    val failure: Event<out Throwable>? = null
)
