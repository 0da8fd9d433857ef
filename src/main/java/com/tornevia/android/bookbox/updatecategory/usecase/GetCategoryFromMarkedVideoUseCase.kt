/*
 * Reduces the categories of user-marked videos to a single category string.
 */
package com.tornevia.android.bookbox.updatecategory.usecase

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class GetCategoryFromMarkedVideoUseCase @Inject constructor(
    private val repository: VideoRepository
){
    suspend operator fun invoke(videoIds: List<Long>): String{
        // Keeps only the first category, and an empty list yields an empty string.
        return repository.getCategoryFromUserMarkedVideo(videoIds).firstOrNull() ?: ""
    }
}
