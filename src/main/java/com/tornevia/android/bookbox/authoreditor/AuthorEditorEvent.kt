/*
 * Defines the events an author editor can receive: an initial load by author id, field edits, a
 * submit with a result callback, image upload and compression, retry, and snackbar display.
 */
package com.tornevia.android.bookbox.authoreditor

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.io.File

sealed interface AuthorEditorEvent {
    data class Initial(val authorId: Long) : AuthorEditorEvent

    data class NameChange(val value: String) : AuthorEditorEvent
    data class OfficialUrlChange(val value: String) : AuthorEditorEvent
    data class IntroChange(val value: String) : AuthorEditorEvent
    data class CoverChange(val url: String) : AuthorEditorEvent

    /**
     * The sender supplies a callback that takes an Author.
     */
    data class Submit(val callback: (Author) -> Unit) : AuthorEditorEvent

    data class UploadImage(val file: File) : AuthorEditorEvent
    data object CompressImage : AuthorEditorEvent
    data object Retry : AuthorEditorEvent

    data class ShowSnackbar(val state: UiSnackbarState?) : AuthorEditorEvent
}
