/*
 * Wraps the repository's publisher book lookup as an injectable callable, ordering by
 * Sort.MARKED_DESC unless the caller passes another sort.
 */
package com.tornevia.android.bookbox.publisherbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetPublisherBooks @Inject constructor(
    private val repository: BookRepository
) {
    operator fun invoke(publisherName: String, sort: Sort = Sort.MARKED_DESC) =
        repository.getPublisherBooks(publisherName, sort)
}
