/*
 * Immutable screen state for a milestone poster; it holds book and video figures side by side, so
 * the view switches between them by changing only targetType, and the derived getters pick which
 * side to show.
 */
package com.tornevia.android.bookbox.milestoneposter

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class MilestonePosterUiState(
    val targetType: ResourceType = ResourceType.BOOK,
    val composeMode: Boolean = true,
    val snackbar:UiSnackbarState? = null,
    val actionLoading: Boolean = true,
    val userAvatar: String = "",
    val username: String = "",
    val bookDuration: Pair<String, String> = Pair("", ""),
    val videoDuration: Pair<String, String> = Pair("", ""),
    val bookSize: Int = 0,
    val videoSize: Int = 0,
    val bookItems: List<List<Triple<String, String, String>>> = emptyList(),
    val videoItems: List<List<Triple<String, String, String>>> = emptyList(),
) {
    /**
     * Reports the full count for the selected type: with bookSize 73 this yields "73", even though
     * the item lists keep at most 50 entries.
     */
    val completedValue get() = when (targetType) {
        ResourceType.BOOK -> bookSize.toString()
        ResourceType.VIDEO -> videoSize.toString()
    }
    val completedLabel get() = when (targetType) {
        ResourceType.BOOK -> "读完"
        ResourceType.VIDEO -> "看完"
    }
}
