/*
 * Holds the save action's progress, success flag and a one-time failure for SetResourceLinkEditor.
 */
package com.tornevia.android.bookbox.setresourcelink.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class SetResourceLinkActionState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null
)
