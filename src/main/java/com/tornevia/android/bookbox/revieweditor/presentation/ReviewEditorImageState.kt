/*
 * Holds the editor's image state; with all defaults there is no image, no failure, and loading is
 * false.
 */
package com.tornevia.android.bookbox.revieweditor.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class ReviewEditorImageState(
    val image: Event<String>? = null,
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null
)
