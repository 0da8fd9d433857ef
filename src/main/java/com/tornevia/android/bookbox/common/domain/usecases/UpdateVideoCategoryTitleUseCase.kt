/*
 * Renames a video category by first sending the new title as a request through the repository,
 * then updating the category's stored title.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoCategoryRepository

import javax.inject.Inject

class UpdateVideoCategoryTitleUseCase @Inject constructor(
    private val repository: VideoCategoryRepository
) {
    suspend operator fun invoke(id: Long, title: String){
        repository.requestUpdateVideoCategory(id, title)
        repository.updateVideoCategoryTitle(id, title)
    }
}
