/*
 * Pairs an id and title with a three-state ToggleableState check.
 */
package com.tornevia.android.bookbox.collectionswitcher

import androidx.compose.ui.state.ToggleableState

data class UiCollectionSwitchItem(
    val id: Long, val title: String, val check: ToggleableState
)
