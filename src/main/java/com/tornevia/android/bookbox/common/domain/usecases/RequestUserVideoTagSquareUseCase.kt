/*
 * Fetches one page of the user's video tag square, stores its items, records their names as recent
 * video tags and returns the fetched page.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestUserVideoTagSquareUseCase @Inject constructor(
    private val repository: VideoRepository,
    private val commonRepository: CommonRepository,
) {
    /**
     * Both side effects run in order after the fetch. A failing fetch skips them both. pageSize
     * defaults to 15.
     */
    suspend operator fun invoke(needReset: Boolean, pageToLoad: Int, pageSize: Int = 15) = repository.requestUserVideoTagSquare(pageToLoad, pageSize).also {
        repository.storeUserVideoTagSquare(it.items, needReset)
        // dump recent tags meanwhile
        commonRepository.setRecentVideoTags(it.items.map { tag -> tag.name })
    }
}
