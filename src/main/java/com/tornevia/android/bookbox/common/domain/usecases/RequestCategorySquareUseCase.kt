/*
 * Starts the category square request for books or videos depending on the resource type, returning
 * nothing to the caller.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestCategorySquareUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(type: ResourceType){
        // Any other ResourceType value makes no repository call.
        when(type){
            ResourceType.BOOK -> repository.requestBookCategorySquareList()
            ResourceType.VIDEO -> repository.requestVideoCategorySquareList()
            else -> {}
        }
    }
}
