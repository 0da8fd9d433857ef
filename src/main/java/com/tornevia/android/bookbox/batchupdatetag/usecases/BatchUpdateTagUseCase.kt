/*
 * Sends one batch tag update for a list of resource ids to the book or video repository, chosen by
 * resource type, and passes the ids and tags through unchanged.
 */
package com.tornevia.android.bookbox.batchupdatetag.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class BatchUpdateTagUseCase @Inject constructor(
    private val bookRepository: BookRepository,
    private val videoRepository: VideoRepository,
) {
    /**
     * Suspends until the chosen repository's request returns, and any other type touches neither
     * repository.
     */
    suspend operator fun invoke(type: ResourceType, ids: List<Long>, tags: List<String>) {
        when (type) {
            ResourceType.BOOK -> bookRepository.requestBatchUpdateTag(ids, tags)
            ResourceType.VIDEO -> videoRepository.requestBatchUpdateTag(ids, tags)
            else -> Unit
        }
    }
}
