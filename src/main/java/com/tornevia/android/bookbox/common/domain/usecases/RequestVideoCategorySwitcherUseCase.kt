/*
 * Passes the given video ids to the category repository and returns its category list unchanged.
 * Unlike the category-list use case, this stores nothing and does not treat an empty result as an
 * error.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.CommonCategory
import com.tornevia.android.bookbox.common.domain.repositories.VideoCategoryRepository
import javax.inject.Inject

class RequestVideoCategorySwitcherUseCase @Inject constructor(
    private val repository: VideoCategoryRepository
) {

    suspend operator fun invoke(videoIds: List<Long>): List<CommonCategory> {
        val result = repository.requestVideoCategorySwitcher(videoIds)

        return result
    }
}
