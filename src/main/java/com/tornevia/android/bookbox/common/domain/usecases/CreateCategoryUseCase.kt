/*
 * Creates a book or video category from a title, with the resource type choosing the repository,
 * and returns the new category.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.CommonCategory
import com.tornevia.android.bookbox.common.domain.repositories.BookCategoryRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoCategoryRepository
import javax.inject.Inject

class CreateCategoryUseCase @Inject constructor(
    private val repository: BookCategoryRepository,
    private val videoRepository: VideoCategoryRepository
) {
    suspend operator fun invoke(type: ResourceType, title: String): CommonCategory {
        // There is no else branch, so this when must cover every ResourceType, and a new value
        // needs its own branch to compile.
        return when (type) {
            // The inserted category is then stored as a one-item list, and also returns it
            // unchanged as the result.
            ResourceType.BOOK -> repository.requestInsertBookCategory(title).also {
                repository.storeBookCategoryList(listOf(it), false)
            }
            ResourceType.VIDEO -> videoRepository.requestInsertVideoCategory(title).also {
                videoRepository.storeVideoCategoryList(listOf(it), false)
            }
        }
    }
}
