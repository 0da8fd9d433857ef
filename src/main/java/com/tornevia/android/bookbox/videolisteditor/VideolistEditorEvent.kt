/*
 * Sealed set of actions for the video list editor: seeding it with initial data, editing title,
 * intro and public flag, submitting, and showing or dismissing a snackbar.
 */
package com.tornevia.android.bookbox.videolisteditor

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface VideolistEditorEvent {
    /**
     * Submit and DismissSnackbar carry no data, so each is one shared object.
     */
    data object Submit: VideolistEditorEvent

    data class Initial(val value: VideolistEditorData): VideolistEditorEvent

    data class TitleChange(val value: String): VideolistEditorEvent

    data class IntroChange(val value: String): VideolistEditorEvent

    data class PublicChange(val value: Boolean): VideolistEditorEvent

    data class ShowSnackbar(
        val value: UiSnackbarState
    ): VideolistEditorEvent
    data object DismissSnackbar: VideolistEditorEvent
}
