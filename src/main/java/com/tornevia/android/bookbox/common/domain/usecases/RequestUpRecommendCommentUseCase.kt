/*
 * Sends an up or down recommendation for a comment on a resource of the given type and id.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject
import kotlin.jvm.Throws

class RequestUpRecommendCommentUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * The annotation lists InvalidResponseException in the JVM signature for Java callers, and
     * this class itself adds no handling around the call.
     */
    @Throws(InvalidResponseException::class)
    suspend operator fun invoke(type: ResourceType, id: Long, up: Boolean) = repository.requestUpRecommendComment(type, id,up)
}
