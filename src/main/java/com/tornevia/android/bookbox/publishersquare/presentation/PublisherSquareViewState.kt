/*
 * Immutable snapshot of the publisher list screen, replaced via copy by the view model, with the
 * failure wrapped in a one-off Event.
 */
package com.tornevia.android.bookbox.publishersquare.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiPublisherWithCount

data class PublisherSquareViewState(
    val totals: Int = 0,
    val headLoading: Boolean = false,
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiPublisherWithCount> = listOf(),
    val failure: Event<Throwable>? = null
)
