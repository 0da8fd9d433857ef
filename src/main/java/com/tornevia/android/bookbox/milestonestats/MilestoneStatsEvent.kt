/*
 * Defines the closed set of milestone statistics events: two data-less signals, a refresh for one
 * resource type, a snackbar request, and five click events that pair a resource type with a name.
 */
package com.tornevia.android.bookbox.milestonestats

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Because the interface is sealed, a when over these events can be exhaustive without an else
 * branch.
 */
sealed interface MilestoneStatsEvent {
    data object Initial : MilestoneStatsEvent
    data object DismissDialog : MilestoneStatsEvent

    data class Refresh(val type: ResourceType) : MilestoneStatsEvent

    data class ShowSnackbar(val state: UiSnackbarState?) : MilestoneStatsEvent

    data class ClickType(val type: ResourceType, val name: String) : MilestoneStatsEvent

    data class ClickTag(val type: ResourceType, val name: String) : MilestoneStatsEvent

    data class ClickCountry(val type: ResourceType, val name: String) : MilestoneStatsEvent

    data class ClickGenre(val type: ResourceType, val name: String) : MilestoneStatsEvent

    data class ClickPlatform(val type: ResourceType, val name: String) : MilestoneStatsEvent

}
