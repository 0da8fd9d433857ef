/*
 * Editor screen state; oneShot stays null until onInitial fills the form fields.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class EditorViewState(
    val oneShot: Event<OneShot>? = null
)
