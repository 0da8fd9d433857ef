/*
 * Exposes the repository's app info request as a single suspend call that callers invoke like a
 * function, passing the result through unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.AppInfo
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestAppInfo @Inject constructor(
    private val repository: CommonRepository,
) {
    suspend operator fun invoke(): AppInfo = repository.requestAppInfo()
}
