/*
 * Deletes the user's tags on marked books: requestDeleteTagsOfUser and then deleteTagsOfUser get
 * the same list. The second call runs only if the first returns normally.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class DeleteTagFromUserMarkedBookUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(tags: List<String>) {
        repository.requestDeleteTagsOfUser(tags)
        repository.deleteTagsOfUser(tags)
    }
}
