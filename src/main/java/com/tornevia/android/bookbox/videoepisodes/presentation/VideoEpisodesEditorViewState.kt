/*
 * Immutable snapshot the editor screen observes, replaced through copy rather than changed in
 * place.
 */
package com.tornevia.android.bookbox.videoepisodes.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class VideoEpisodesEditorViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val episode: Int = 0,
    val failure: Event<Throwable>? = null,
)
