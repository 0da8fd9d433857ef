/*
 * Immutable snapshot of the crew video list: load state, total count, loaded videos, the celebrity
 * header, checked video ids and the filter-me toggle.
 */
package com.tornevia.android.bookbox.crewvideos

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

data class CrewVideoListUiState (
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiVideo> = emptyList(),
    val celebrity: UiCelebrity = UiCelebrity(),
    val checkedIds: List<Long> = emptyList(),
    val filterMe: Boolean = false,
)
