/*
 * Injectable use case that looks up the books belonging to a series, matched by the series name
 * string given to the book repository.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetSeriesBookListUseCase @Inject constructor(
    private val repository: BookRepository
) {
    operator fun invoke(
        series: String
    ) = repository.getBookListOfSeries(series)
}
