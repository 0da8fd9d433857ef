/*
 * Gives callers an injectable, non-suspending entry point that takes a Boolean flag, unlike the
 * suspending use cases beside it.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class SetRefreshPlatformRatingPromptFlag @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke(flag: Boolean) {
        // no-op
    }
}
