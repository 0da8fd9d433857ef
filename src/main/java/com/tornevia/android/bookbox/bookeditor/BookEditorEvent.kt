/*
 * Defines the closed set of events for editing a book: field edits, author list changes, image
 * upload and compression, snackbar control, submission, retry and initial load. Because the
 * interface is sealed, a `when` over it can be exhaustive, so adding a case makes every such
 * `when` handle it.
 */
package com.tornevia.android.bookbox.bookeditor

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.io.File

sealed interface BookEditorEvent {
    data class TitleChange(val value: String): BookEditorEvent
    data class TypeChange(val value: BookType): BookEditorEvent
    data class DescChange(val value: String): BookEditorEvent
    data class CoverChange(val url: String): BookEditorEvent
    data class CountryChange(val value : String): BookEditorEvent
    data class GenreChange(val value: Genre): BookEditorEvent
    data class ReleasingChange(val value: Boolean): BookEditorEvent
    data class PublisherChange(val value: String): BookEditorEvent
    /**
     * Carries a whole list of authors rather than a single one.
     */
    data class NewAuthor(val value: List<Author>): BookEditorEvent
    data class RemoveAuthor(val id: Long): BookEditorEvent
    data class UpdateAuthorRole(val id: Long, val newRole: String): BookEditorEvent
    /**
     * Both ends of the move are given as author ids, not list positions.
     */
    data class ReorderAuthor(val fromId: Long, val toId: Long): BookEditorEvent
    data class NewSourceLink(val name: String, val url: String): BookEditorEvent
    data class UploadImage(val file: File): BookEditorEvent
    data class ShowSnackbar(val state: UiSnackbarState): BookEditorEvent
    data object DismissSnackbar: BookEditorEvent
    data class FieldChange(val type: BookEditorField.FieldType, val value: String): BookEditorEvent
    /**
     * The callback takes a book id as a `Long`.
     */
    data class Submit(val callback: (bookId: Long) -> Unit): BookEditorEvent
    data object Retry: BookEditorEvent
    data class Initial(val bookId: Long): BookEditorEvent
    data object CompressImage: BookEditorEvent
}
