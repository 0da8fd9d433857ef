/*
 * Carries an optional failure wrapped in an Event; the default, null, means none.
 */
package com.tornevia.android.bookbox.bookexcerptlist.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class ActionState(
    val failure: Event<Throwable>? = null
)
