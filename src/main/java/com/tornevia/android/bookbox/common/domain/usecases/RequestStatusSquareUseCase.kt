/*
 * Sends a status-square list request to either the book or the video repository call, depending on
 * the resource type. Nothing is returned to the caller.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestStatusSquareUseCase @Inject constructor(
    private val repository: CommonRepository
) {

    suspend operator fun invoke(
        type: ResourceType
    ) {
        // Any other ResourceType falls through to the empty branch and makes no request.
        when (type) {
            ResourceType.BOOK -> repository.requestBookStatusSquareList()
            ResourceType.VIDEO -> repository.requestVideoStatusSquareList()
            else -> {}
        }
    }
}
