/*
 * Holds the support-site list's loading state, its items and an optional failure Event. By default
 * it starts with a Success loading state and an empty list.
 */
package com.tornevia.android.bookbox.supportsitelist.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSupportSite

data class SupportSiteListListState(
    val loadingState: LoadingState = LoadingState.Success(null, true, false),
    val items: List<UiSupportSite> = emptyList(),
    val failure: Event<Throwable>? = null
)
