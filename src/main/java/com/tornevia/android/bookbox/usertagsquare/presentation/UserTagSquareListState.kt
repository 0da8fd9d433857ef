/*
 * Immutable snapshot of the tag grid screen: it starts with head loading on and no items, and any
 * failure is wrapped in an Event.
 */
package com.tornevia.android.bookbox.usertagsquare.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiTag

data class UserTagSquareListState(
    val totals: Int = 0,
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiTag> = emptyList(),
    val failure: Event<Throwable>? = null,
)
