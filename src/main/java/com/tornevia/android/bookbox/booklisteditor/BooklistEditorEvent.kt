/*
 * Defines every input the booklist editor reacts to: an initial data load, title, intro and
 * public-flag edits, snackbar show and dismiss, and a submit request.
 */
package com.tornevia.android.bookbox.booklisteditor

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface BooklistEditorEvent {

    data class Initial(val value: BooklistEditorData): BooklistEditorEvent

    data class TitleChange(val value: String) : BooklistEditorEvent

    data class IntroChange(val value: String) : BooklistEditorEvent

    data class PublicChange(val value: Boolean) : BooklistEditorEvent

    data class ShowSnackbar(val value: UiSnackbarState) : BooklistEditorEvent

    /**
     * Submit and DismissSnackbar carry no data, so each is a single shared object.
     */
    data object Submit : BooklistEditorEvent

    data object DismissSnackbar : BooklistEditorEvent

}
