/*
 * Defines the closed set of user actions the chapter insert screen sends to its view model; both
 * submit events carry a callback that receives the generated chapter names.
 */
package com.tornevia.android.bookbox.bookchaptereditor

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * UI事件：描述页面需要响应的用户操作
 */
sealed interface ChapterInsertEditorEvent {

    data class ShowSnackbar(val state: UiSnackbarState?): ChapterInsertEditorEvent

    /**
     * 模糊插入提交
     */
    data class FuzzySubmit(
        val start: Int,
        val end: Int,
        val endWords: String,
        val callback: (List<String>) -> Unit
    ) : ChapterInsertEditorEvent

    /**
     * 精准插入提交
     */
    data class ExactSubmit(
        val content: String,
        val callback: (List<String>) -> Unit
    ) : ChapterInsertEditorEvent
}
