/*
 * Defines the closed set of inputs to the excerpt editor: setup events, per-field text edits, book
 * and chapter choices, snackbar dismissal and submission. Because the interface is sealed, a when
 * over EditorEvent can cover every case without an else branch.
 */
package com.tornevia.android.bookbox.bookexcerpteditor

sealed interface EditorEvent {
    data class ActivityInitial(val quote: String) : EditorEvent

    data class Initial(
        val data: BookExcerptEditorData
    ) : EditorEvent

    data class SelectedBook(
        val id: Long,
        val avatar: String,
        val title: String,
        val caption: String
    ) : EditorEvent

    data class ExcerptChange(val value: String) : EditorEvent

    data class ChapterChange(val value: String) : EditorEvent

    /**
     * Carries the chapter text and an index, while ChapterChange carries only the text.
     */
    data class SelectedChapter(val value: String, val index: Int) : EditorEvent

    data class PageChange(val value: String) : EditorEvent

    data class ReviewChange(val value: String) : EditorEvent

    data object DismissSnackbar : EditorEvent

    data object Submit : EditorEvent
}
