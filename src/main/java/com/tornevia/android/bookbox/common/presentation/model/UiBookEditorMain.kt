/*
 * Main editor fields; all default to empty, category to an empty list.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiBookEditorMain(
    val title: String = "",
    val author: String = "",
    val desc: String = "",
    val publisher: String = "",
    val category: List<String> = listOf()
)
