/*
 * Forwards a resource's new tag list to the repository for its type, first sending the request and
 * then updating the user's stored tags with the same list; books and videos are handled, and any
 * other type does nothing.
 */
package com.tornevia.android.bookbox.setresourcetag.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestSetResourceTag @Inject constructor(
    private val repository: BookRepository,
    private val videoRepository: VideoRepository
){

    /**
     * The two repository calls run in order, so if the request call throws, the stored user tags
     * are left unchanged.
     */
    suspend operator fun invoke(type: ResourceType, resourceId: Long, tags: List<String>) {
        when (type) {
            ResourceType.BOOK -> {
                repository.requestSetBookTag(resourceId, tags)
                repository.updateUserBookTags(resourceId, tags)
            }
            ResourceType.VIDEO -> {
                videoRepository.requestSetVideoTag(resourceId, tags)
                videoRepository.updateUserVideoTags(resourceId, tags)
            }
            else -> {
                //do nothing
            }
        }
    }
}
