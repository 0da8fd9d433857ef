/*
 * Screen-wide flags for list-head loading, submit progress and result; failure is wrapped in the
 * common Event type.
 */
package com.tornevia.android.bookbox.booklistaddbooks.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class BooklistAddBooksActionUiState(
    val listHeadLoading: Boolean = false,
    val actionLoading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null
)
