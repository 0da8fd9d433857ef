/*
 * Holds an action's progress: a loading flag, an optional failure Event, and a success flag.
 */
package com.tornevia.android.bookbox.collectionswitcher.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class CollectionSwitcherActionUiState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null,
    val success: Boolean = false,
)
