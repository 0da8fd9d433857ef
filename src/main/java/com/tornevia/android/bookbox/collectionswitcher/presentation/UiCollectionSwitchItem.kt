/*
 * One switcher row: its id, display title and current check state.
 */
package com.tornevia.android.bookbox.collectionswitcher.presentation

import com.tornevia.android.bookbox.common.domain.model.CheckState

data class UiCollectionSwitchItem(
    val id: Long,
    val title: String,
    val check: CheckState,
)
