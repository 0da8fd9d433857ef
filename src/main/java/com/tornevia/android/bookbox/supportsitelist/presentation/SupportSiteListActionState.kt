/*
 * Holds a head-loading flag, true by default, and an optional failure Event.
 */
package com.tornevia.android.bookbox.supportsitelist.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class SupportSiteListActionState(
    val headLoading: Boolean = true,
    val failure: Event<Throwable>? = null
)
