/*
 * Screen-level video editor state with a detail state that starts at LOADING, an optional failure
 * Event and a name error flag.
 */
package com.tornevia.android.bookbox.videoeditor.presentation.viewstate

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState

data class VideoEditorViewState constructor(
    val detailState: UiDetailState = UiDetailState.LOADING,
    val failure: Event<Throwable>? = null,
    val nameError: Boolean = false,
)
