/*
 * Sealed set of crew selector inputs, each a data class carrying its payload, so a when over them
 * can be exhaustive without an else branch.
 */
package com.tornevia.android.bookbox.crewselector

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface CrewSelectorEvent {

    data class Initial(val maxSelectCount: Int) : CrewSelectorEvent

    data class ShowSnackbar(val value: UiSnackbarState?) : CrewSelectorEvent

    data class Search(val query: String) : CrewSelectorEvent

    data class CheckedItem(val id: Long) : CrewSelectorEvent

    data class NewCrew(val value: VideoCrew) : CrewSelectorEvent

    /**
     * Carries a function instead of plain data, so its list of VideoCrew goes back to the caller
     * through the callback.
     */
    data class Submit(val callback: (List<VideoCrew>) -> Unit) : CrewSelectorEvent

}
