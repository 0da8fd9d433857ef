/*
 * Fetches one page of a series' book list and stores its items under that series.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestSeriesBookListUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(series: String, pageToLoad: Int, pageSize: Int = 15) =
        repository.requestBookListOfSeries(series, pageToLoad, pageSize).also {
            // The flag is true only for the first page: page 1 passes true, while page 2 or later
            // passes false.
            repository.storeSeriesBookList(series, it.items, pageToLoad == 1)
        }
}
