/*
 * A closed set of page events: data classes carry a payload (crew id and name, item id, nullable
 * snackbar state, checked flag, crew), data objects carry none, and a when over the interface can
 * be exhaustive without an else branch.
 */
package com.tornevia.android.bookbox.crewvideos

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Events the crew videos page handles, as CrewVideosViewModel.handleEvent reads them.
 */
sealed interface CrewVideosEvent {
    data class Initial(val crewId: Long, val crewName: String) : CrewVideosEvent
    data object Refresh : CrewVideosEvent
    data object Retry : CrewVideosEvent
    data object RequestMoreItems : CrewVideosEvent
    data object DestroyActionMode : CrewVideosEvent
    data class ToggleSelection(val itemId: Long) : CrewVideosEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : CrewVideosEvent
    data object ToggleFollowCrew : CrewVideosEvent
    data class FilterMe(val isChecked: Boolean) : CrewVideosEvent
    data class NewCrew(val value: VideoCrew) : CrewVideosEvent
}
