/*
 * Loading flag and optional failure Event for publisher-book actions.
 */
package com.tornevia.android.bookbox.publisherbooks.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class PublisherBooksActionState(
    val loading : Boolean = false,
    val failure : Event<Throwable>? = null
)
