/*
 * Holds the editor's main view state: Event-wrapped main data, avatar and failure, an
 * avatar-loading flag, and an empty-by-default source name.
 */
package com.tornevia.android.bookbox.bookeditor.presentation.viewstate

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBookEditorMain

data class BookEditorMainState(
    val data: Event<UiBookEditorMain>? = null,
    val avatar: Event<String>? = null,
    val avatarLoading: Boolean = false,
    val failure: Event<Throwable>? = null,
    val sourceName: String = ""
)
