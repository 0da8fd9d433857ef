/*
 * Suspending use case that sets whether recent items are hidden, for books or for videos.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class HideRecentItemsUseCase @Inject constructor(
    private val repository: CommonRepository
) {

    suspend operator fun invoke(isBook: Boolean, value: Boolean) {
        // isBook true routes value to the book setting, false to the video setting; exactly one
        // call runs.
        if (isBook) repository.hideBookRecentItems(value) else repository.hideVideoRecentItems(value)
    }

}
