/*
 * Holds the review's title and content as plain strings for ReviewEditorViewState.review.
 */
package com.tornevia.android.bookbox.revieweditor.presentation

data class UiEditorReview(
    val title: String = "",
    val content: String = ""
)
