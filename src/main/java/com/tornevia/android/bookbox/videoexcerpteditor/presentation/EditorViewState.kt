/*
 * Editor screen state holding an optional one-time form fill event.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class EditorViewState(
    val oneShot: Event<OneShot>? = null
)
