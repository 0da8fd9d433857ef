/*
 * Events for the milestone screen; because the interface is sealed, a when over MilestoneEvent can
 * be exhaustive without an else branch.
 */
package com.tornevia.android.bookbox.milestone

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface MilestoneEvent {
    data class Initial(val videoFirst: Boolean) : MilestoneEvent
    data class ChangeFilter(val filter: MilestoneFilter) : MilestoneEvent
    data class ClickFilter(val type: ResourceType, val callback: () -> Unit) : MilestoneEvent
    /**
     * The type is nullable, so any handler must also cover a Refresh that carries no type.
     */
    data class Refresh(val type: ResourceType?) : MilestoneEvent
    data class SwitchListStyle(val listStyle: ListStyle) : MilestoneEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : MilestoneEvent
}
