/*
 * Holds an excerpt's editable fields for one book; only bookId is required, and every other field
 * defaults to empty or zero.
 */
package com.tornevia.android.bookbox.bookexcerpteditor

data class BookExcerptEditorData(
    val bookId: Long,
    val excerptId: Long = 0L,
    val quote: String = "",
    val review: String = "",
    val chapter: String = "",
    val chapterIndex: Int = 0,
    val page: Int = 0
)
