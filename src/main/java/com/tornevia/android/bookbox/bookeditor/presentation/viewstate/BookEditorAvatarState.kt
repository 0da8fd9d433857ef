/*
 * Holds the editor's avatar string, a loading flag and an optional failure wrapped in an Event.
 */
package com.tornevia.android.bookbox.bookeditor.presentation.viewstate

import com.tornevia.android.bookbox.common.presentation.Event

data class BookEditorAvatarState(
    val avatar: String = "",
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null,
)
