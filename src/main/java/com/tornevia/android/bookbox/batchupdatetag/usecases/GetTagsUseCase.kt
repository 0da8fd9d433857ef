/*
 * Reads the user tags attached to a set of books or videos, choosing the repository by resource
 * type, and returns only their names.
 */
package com.tornevia.android.bookbox.batchupdatetag.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class GetTagsUseCase @Inject constructor(
    private val bookRepository: BookRepository,
    private val videoRepository: VideoRepository,
) {
    suspend operator fun invoke(type: ResourceType, ids: List<Long>): List<String> {
        val tags = when (type) {
            ResourceType.BOOK -> bookRepository.getUserTagOfBooks(ids)
            ResourceType.VIDEO -> videoRepository.getUserTagOfVideos(ids)
        }
        // Keeps the repository's order and any duplicate names it returns.
        return tags.map { it.name }
    }
}
