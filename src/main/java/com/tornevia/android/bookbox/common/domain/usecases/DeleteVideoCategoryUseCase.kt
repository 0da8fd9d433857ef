/*
 * Deletes a video category by id in two steps: the request call runs first, and a throw from it
 * skips deleteVideoCategory.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoCategoryRepository
import javax.inject.Inject

class DeleteVideoCategoryUseCase @Inject constructor(
    private val repository: VideoCategoryRepository
){
    suspend operator fun invoke(id: Long) {
        repository.requestDeleteVideoCategory(id)
        repository.deleteVideoCategory(id)
    }
}
