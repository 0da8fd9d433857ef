/*
 * Asks CommonRepository for the search sources of the given ResourceType and returns its result
 * unchanged.
 */
package com.tornevia.android.bookbox.searchbysource.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestSearchSourceList @Inject constructor(
    private val repository: CommonRepository
) {

    suspend operator fun invoke(type: ResourceType) = repository.requestSearchSourceList(type)

}
