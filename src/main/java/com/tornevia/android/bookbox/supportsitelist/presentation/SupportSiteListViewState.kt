/*
 * Immutable snapshot rendered by the support-site list screen: footer loading state, the site
 * rows, and an optional one-shot failure event.
 */
package com.tornevia.android.bookbox.supportsitelist.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiSupportSite

data class SupportSiteListViewState(
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiSupportSite> = emptyList(),
    val failure: Event<Throwable>? = null
)
