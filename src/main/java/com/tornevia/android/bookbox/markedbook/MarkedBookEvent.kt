/*
 * Events for the marked-book screen: data classes carry payloads such as a filter, categories or
 * an item id, while objects are argument-free signals. Initial starts the screen with a status
 * code and a category.
 */
package com.tornevia.android.bookbox.markedbook

import com.tornevia.android.bookbox.common.domain.model.ResourceFilter

sealed interface MarkedBookEvent {
    data class Initial(val status: Int, val category: String) : MarkedBookEvent
    data class FilterChange(val filter: ResourceFilter):MarkedBookEvent
    data class UpdateCategory(val category: List<String>) : MarkedBookEvent
    data class ToggleSelection(val itemId: Long): MarkedBookEvent
    object DeleteBooks : MarkedBookEvent
    /**
     * With the defaults the snackbar has an empty action label and no action callback.
     */
    data class ShowSnackbar(
        val message: String,
        val actionLabel: String = "",
        val action: (() -> Unit)? = null
    ) : MarkedBookEvent
    object DismissSnackbar : MarkedBookEvent
    object Retry : MarkedBookEvent
    object Refresh : MarkedBookEvent
    object DestroyActionMode : MarkedBookEvent
    object RequestMoreItems: MarkedBookEvent
    object ShowTimer: MarkedBookEvent
    object AfterShowTimer: MarkedBookEvent
    object Drop: MarkedBookEvent
}
