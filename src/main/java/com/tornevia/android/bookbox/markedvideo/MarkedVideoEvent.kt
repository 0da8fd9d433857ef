/*
 * Defines the closed set of events for the marked-video screen as a sealed interface, so a `when`
 * over them can be exhaustive without an else branch. Nine are payload-free singletons, while
 * Initial, UpdateCategory, FilterChange, ShowSnackbar and ToggleSelection carry data.
 */
package com.tornevia.android.bookbox.markedvideo

import com.tornevia.android.bookbox.common.domain.model.ResourceFilter

sealed interface MarkedVideoEvent {
    data class Initial(val status: Int, val category: String): MarkedVideoEvent
    data class UpdateCategory(val category: String): MarkedVideoEvent
    data class FilterChange(val filter: ResourceFilter): MarkedVideoEvent
    /**
     * Only the message is required, since actionLabel defaults to empty and action to null.
     * Because action is a lambda, two such events are equal only if they share the same lambda
     * reference.
     */
    data class ShowSnackbar(val message: String,
                            val actionLabel: String = "",
                            val action: (() -> Unit)? = null
    ): MarkedVideoEvent
    data class ToggleSelection(val itemId: Long): MarkedVideoEvent
    object DestroyActionMode: MarkedVideoEvent
    object DeleteVideos: MarkedVideoEvent

    object RequestMoreItems: MarkedVideoEvent

    object Drop: MarkedVideoEvent

    object Refresh: MarkedVideoEvent

    object Retry: MarkedVideoEvent

    object DismissSnackbar: MarkedVideoEvent

    object ShowTimer: MarkedVideoEvent

    object AfterShowTimer: MarkedVideoEvent
}
