/*
 * Holds an immutable snapshot of the crew videos screen. Every field has a default, so
 * CrewVideosUiState() is a valid empty starting state, with loadingState NotYet and no items or
 * checkedIds.
 */
package com.tornevia.android.bookbox.crewvideos

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

data class CrewVideosUiState(
    val barTitle: String = "",
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiVideo> = emptyList(),
    val celebrity: UiCelebrity = UiCelebrity(),
    val checkedIds: List<Long> = emptyList(),
    val filterMe: Boolean = false,
)
