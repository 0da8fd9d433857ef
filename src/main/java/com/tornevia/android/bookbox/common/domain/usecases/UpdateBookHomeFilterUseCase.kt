/*
 * Passes a new book home filter to the common repository in a suspending call. The use case adds
 * no checks or transformation of its own.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.ResourceFilter
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class UpdateBookHomeFilterUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(filter: ResourceFilter) {
        repository.updateBookHomeFilter(filter)
    }
}
