/*
 * One chapter row in the list, with an id, a title and a checked flag.
 */
package com.tornevia.android.bookbox.bookchapters.presentation

data class UiChapter(
    val id: Int = 0,
    val title: String = "",
    val isChecked: Boolean = false
)
