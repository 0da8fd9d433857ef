/*
 * Holds a chapter's id, text index label and title, all defaulted.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiChapter(
    val id: Int = 0,
    val index: String = "",
    val title: String = "",
)
