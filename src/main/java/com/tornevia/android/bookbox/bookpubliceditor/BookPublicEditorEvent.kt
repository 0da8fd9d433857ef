/*
 * Defines every action the public book editor can receive, as one sealed event type whose cases
 * carry only the data each action needs.
 */
package com.tornevia.android.bookbox.bookpubliceditor

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.io.File

/**
 * Being sealed, the set of cases is closed, so a when over it can be exhaustive and a new case
 * forces each such when to handle it.
 */
sealed interface BookPublicEditorEvent {
    data class Initial(val bookId: Long) : BookPublicEditorEvent
    data class TitleChange(val value: String): BookPublicEditorEvent
    data class AliasChange(val value: String): BookPublicEditorEvent
    data class SeriesChange(val value: String): BookPublicEditorEvent
    data class DescChange(val value: String): BookPublicEditorEvent
    /**
     * Page count and publish time arrive as raw text, not as parsed numbers or dates.
     */
    data class PagesChange(val value: String): BookPublicEditorEvent
    data class PublishTimeChange(val value: String): BookPublicEditorEvent

    data object CompressImage: BookPublicEditorEvent
    data class GenreChange(val value: Genre): BookPublicEditorEvent

    data class TypeChange(val value: BookType): BookPublicEditorEvent
    /**
     * Takes an image URL, while UploadImage below carries a local File instead.
     */
    data class CoverChange(val url: String): BookPublicEditorEvent
    data class UploadImage(val file: File): BookPublicEditorEvent

    data class CountryChange(val value: String): BookPublicEditorEvent
    data class ReleasingChange(val value: Boolean): BookPublicEditorEvent
    data class RemoveAuthor(val id: Long) : BookPublicEditorEvent
    data class UpdateAuthorRole(val id: Long, val newRole: String) : BookPublicEditorEvent
    data class NewAuthor(val value: List<Author>): BookPublicEditorEvent
    /**
     * Both ends of the move are author ids, not list positions.
     */
    data class ReorderAuthor(val fromId: Long, val toId: Long) : BookPublicEditorEvent

    data object DismissSnackbar : BookPublicEditorEvent
    data object Retry : BookPublicEditorEvent
    /**
     * Equality includes the lambda, which compares by reference, so Submit events built with
     * separately created lambdas are never equal.
     */
    data class Submit(val callback: () -> Unit): BookPublicEditorEvent
    data class ShowSnackbar(val state: UiSnackbarState) : BookPublicEditorEvent
}
