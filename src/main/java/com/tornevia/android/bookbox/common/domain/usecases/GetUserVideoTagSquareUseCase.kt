/*
 * Injectable use case returning the video tag square list from the video repository, the video
 * counterpart of GetUserBookTagSquareUseCase.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class GetUserVideoTagSquareUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    operator fun invoke() = repository.getTagSquareList()
}
