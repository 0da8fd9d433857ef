/*
 * Exposes fetching the contributor list as a callable object that suspends on the injected
 * repository and returns its list unchanged.
 */
package com.tornevia.android.bookbox.contributor.usecase

import com.tornevia.android.bookbox.common.domain.model.Contributor
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestContributorListUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(): List<Contributor> {
        return repository.requestContributorList()
    }
}
