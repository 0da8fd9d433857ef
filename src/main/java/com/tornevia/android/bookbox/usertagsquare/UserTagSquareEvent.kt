/*
 * Closed set of events for the user tag square: parameterless events are singletons, while the
 * others carry a tag, a callback or a snackbar state, so a `when` over them can be exhaustive.
 */
package com.tornevia.android.bookbox.usertagsquare

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface UserTagSquareEvent {
    data object RequestMoreItems : UserTagSquareEvent
    data object Refresh : UserTagSquareEvent
    data object Retry : UserTagSquareEvent
    data object DestroyActionMode : UserTagSquareEvent
    /**
     * Equality of this data class also compares the callback, and a lambda usually equals only
     * itself.
     */
    data class ClickSearch(
        val callback: (String) -> Unit
    ) : UserTagSquareEvent
    data class ClickItem(val tag: String, val callback: () -> Unit) : UserTagSquareEvent
    data class ToggleSelection(val tag: String) : UserTagSquareEvent
    data object DeleteTags : UserTagSquareEvent
    data object ShowBatchDeletePrompt : UserTagSquareEvent
    data object DismissBatchDeletePrompt : UserTagSquareEvent
    /**
     * The state is nullable, so this event may carry no snackbar state at all.
     */
    data class ShowSnackbar(val state: UiSnackbarState?) : UserTagSquareEvent
}
