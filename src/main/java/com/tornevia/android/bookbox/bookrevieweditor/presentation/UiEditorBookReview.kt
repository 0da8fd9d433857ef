/*
 * Title and body text the editor works on; both default to empty strings.
 */
package com.tornevia.android.bookbox.bookrevieweditor.presentation

data class UiEditorBookReview(
    val title: String = "",
    val content: String = "",
)
