/*
 * Publisher square screen state: a loading state starting at NotYet, totals starting at zero, and
 * an empty publisher list by default.
 */
package com.tornevia.android.bookbox.publishersquare

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBookPublisher

internal data class PublisherSquareUiState (
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiBookPublisher> = listOf(),
)
