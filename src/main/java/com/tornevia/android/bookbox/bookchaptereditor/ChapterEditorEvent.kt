/*
 * Lists every input the chapter editor handles as one sealed type, so a `when` over them can be
 * checked for exhaustiveness.
 */
package com.tornevia.android.bookbox.bookchaptereditor

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface ChapterEditorEvent {
    data class Initial(val data: BookChapterEditorData): ChapterEditorEvent
    data class ShowSnackbar(val state: UiSnackbarState?): ChapterEditorEvent
    /**
     * A data class compares lambdas by identity, so two Submit events are equal only when they
     * share the same callback instance.
     */
    data class Submit(val callback: () -> Unit): ChapterEditorEvent
    data class NewChapters(val ch: List<String>): ChapterEditorEvent
    data class UpdateItem(val id: Int, val value: String): ChapterEditorEvent
    data class DeleteIem(val id: Int): ChapterEditorEvent
}
