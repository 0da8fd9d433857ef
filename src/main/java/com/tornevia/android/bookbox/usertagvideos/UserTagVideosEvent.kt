/*
 * Defines a sealed set of screen events, so a when over them can be exhaustive; each variant
 * carries only its payload: a tag, one item id, an id list or a nullable snackbar state.
 */
package com.tornevia.android.bookbox.usertagvideos

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface UserTagVideosEvent {

    data class Initial(val tag: String) : UserTagVideosEvent

    data object Refresh : UserTagVideosEvent

    data object Retry : UserTagVideosEvent

    data object RequestMoreItems : UserTagVideosEvent

    data object DestroyActionMode : UserTagVideosEvent

    data class ToggleSelection(val itemId: Long) : UserTagVideosEvent

    /**
     * Unlike ShowDeletePrompt, this carries no ids, so any ids must come from the receiver.
     */
    data object ShowBatchDeletePrompt : UserTagVideosEvent

    data class ConfirmDeletePrompt(val ids: List<Long>) : UserTagVideosEvent

    data class ShowDeletePrompt(val ids: List<Long>) : UserTagVideosEvent

    data object DismissActionDialog : UserTagVideosEvent

    data object ShowTimer : UserTagVideosEvent

    data object AfterShowTimer : UserTagVideosEvent

    data class ShowSnackbar(val state: UiSnackbarState?) : UserTagVideosEvent
}
