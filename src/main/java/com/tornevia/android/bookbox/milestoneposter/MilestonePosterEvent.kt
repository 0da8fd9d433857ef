/*
 * Lists the events the milestone poster reacts to: loading its initial data, changing the
 * snackbar, and switching the target resource type.
 */
package com.tornevia.android.bookbox.milestoneposter

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface MilestonePosterEvent {
    data class Initial(val data: MilestonePosterData): MilestonePosterEvent
    data class ShowSnackbar(val state: UiSnackbarState?): MilestonePosterEvent
    data class SwitchTarget(val value: ResourceType): MilestonePosterEvent
}
