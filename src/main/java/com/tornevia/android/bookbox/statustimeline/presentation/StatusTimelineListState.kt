/*
 * Screen list state, starting as LOADING with no items until the timeline data is loaded.
 */
package com.tornevia.android.bookbox.statustimeline.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.UiStatusTimeline

data class StatusTimelineListState (
    val detail: UiDetailState = UiDetailState.LOADING,
    val items: List<UiStatusTimeline> = listOf(),
)
