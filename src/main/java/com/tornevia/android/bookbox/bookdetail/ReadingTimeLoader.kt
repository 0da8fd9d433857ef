/*
 * Fetches the reading-time list for the view model's book id, passed as the use case's id.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.ReadingTime

internal class ReadingTimeLoader(private val model: BookDetailViewModel) {
    suspend operator fun invoke(): List<ReadingTime> = model.requestReadingTimeListUseCase.invoke(
        id = model.bookId
    )
}
