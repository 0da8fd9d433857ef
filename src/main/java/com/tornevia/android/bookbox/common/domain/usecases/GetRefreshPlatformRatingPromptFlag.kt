/*
 * Injectable use case giving the platform rating prompt refresh flag; as written, invoke answers
 * false on every call.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class GetRefreshPlatformRatingPromptFlag @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke(): Boolean {
        return false;
    }
}
