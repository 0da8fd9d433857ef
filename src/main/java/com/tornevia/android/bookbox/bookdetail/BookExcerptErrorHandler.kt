/*
 * Builds the view model's default request-error state for a throwable and stores it as the list
 * view, keeping the other UI state fields.
 */
package com.tornevia.android.bookbox.bookdetail

import kotlinx.coroutines.flow.update

internal class BookExcerptErrorHandler(private val model: BookDetailViewModel) {
    suspend operator fun invoke(e: Throwable) {
        model._uiState.update {
            it.copy(
                listView = model.getDefaultRequestErrorState(throwable = e)
            )
        }
    }
}
