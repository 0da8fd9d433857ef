/*
 * Holds the followed-authors list screen state: head and foot loading flags, total count, loaded
 * authors and an optional wrapped load failure.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.author

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class AuthorListState(
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val totals: Int = 0,
    val items: List<Author> = listOf(),
    val failure: Event<Throwable>? = null,
)
