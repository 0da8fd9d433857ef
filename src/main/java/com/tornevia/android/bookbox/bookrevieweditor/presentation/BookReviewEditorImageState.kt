/*
 * Image upload state, where the image string and any failure arrive wrapped in Event.
 */
package com.tornevia.android.bookbox.bookrevieweditor.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class BookReviewEditorImageState(
    val image: Event<String>? = null,
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null,
)
