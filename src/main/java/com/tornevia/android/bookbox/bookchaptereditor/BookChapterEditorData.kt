/*
 * Immutable input for the chapter editor: the book's id and its chapter texts.
 */
package com.tornevia.android.bookbox.bookchaptereditor

data class BookChapterEditorData(
    val bookId: Long,
    val chapters: List<String>
)
