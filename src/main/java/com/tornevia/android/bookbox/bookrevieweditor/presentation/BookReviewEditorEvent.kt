/*
 * Actions the review editor screen sends: the first load by book and review ids, an image upload
 * from a file, a save, and a retry.
 */
package com.tornevia.android.bookbox.bookrevieweditor.presentation

import java.io.File

sealed class BookReviewEditorEvent {
    data class DoInitial(
        val bookId: Long,
        val reviewId: Long,
    ) : BookReviewEditorEvent()

    data class UploadImage(val file: File) : BookReviewEditorEvent()

    data class Save(
        val title: String,
        val content: String,
    ) : BookReviewEditorEvent()

    object Retry : BookReviewEditorEvent()
}
