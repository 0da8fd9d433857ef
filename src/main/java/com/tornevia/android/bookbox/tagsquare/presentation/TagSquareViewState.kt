/*
 * Immutable screen state that the view model copies and republishes: the total count, the items,
 * head and foot spinner flags, and an optional one-time failure event.
 */
package com.tornevia.android.bookbox.tagsquare.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiTagWithCount

data class TagSquareViewState(
    val totals: Int = 0,
    val headLoading: Boolean = false,
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiTagWithCount> = listOf(),
    val failure: Event<Throwable>? = null,
)
