/*
 * Fetches the ResourceStatistics for the view model's bookId through requestStatistics and returns
 * them.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.domain.model.ResourceStatistics

internal suspend inline fun BookDetailViewModel.requestBookStatistics() : ResourceStatistics {
    return requestStatistics(bookId = bookId)
}
