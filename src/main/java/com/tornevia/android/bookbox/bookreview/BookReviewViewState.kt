/*
 * Immutable snapshot of the review screen, copied on every update and starting in Loading.
 */
package com.tornevia.android.bookbox.bookreview

import com.tornevia.android.bookbox.common.presentation.LoadingState

data class BookReviewViewState(
    val title: String = "",
    val content: String = "",
    val pageMask: LoadingState = LoadingState.Loading
) {
    fun isSuccess() = pageMask is LoadingState.Success
}
