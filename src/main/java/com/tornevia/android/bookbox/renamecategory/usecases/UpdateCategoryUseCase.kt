/*
 * Sends a category title update to the book or video use case, chosen by the resource type.
 */
package com.tornevia.android.bookbox.renamecategory.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.usecases.UpdateBookCategoryTitleUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateVideoCategoryTitleUseCase
import javax.inject.Inject

class UpdateCategoryUseCase @Inject constructor(
    private val updateBookCategoryUseCase: UpdateBookCategoryTitleUseCase,
    private val updateVideoCategoryUseCase: UpdateVideoCategoryTitleUseCase,
) {
    suspend operator fun invoke(resourceType: ResourceType, id: Long, title: String) {
        // Any other resource type reaches the else branch and returns Unit, so nothing is updated
        // and the caller sees no error.
        return when (resourceType) {
            ResourceType.BOOK -> updateBookCategoryUseCase(id, title)
            ResourceType.VIDEO -> updateVideoCategoryUseCase(id, title)
            else -> Unit
        }
    }
}
