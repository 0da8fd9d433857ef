/*
 * Carries an optional wrapped failure for the view; null means none.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class ActionState(
    val failure: Event<Throwable>? = null
)
