/*
 * Injectable use case whose suspending invoke operator returns the AppInfo fetched by the injected
 * CommonRepository, adding no logic.
 */
package com.tornevia.android.bookbox.dashboard.usecases

import com.tornevia.android.bookbox.common.domain.model.AppInfo
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestAppInfo @Inject constructor(
    private val repository: CommonRepository
) {

    suspend operator fun invoke(): AppInfo = repository.fetchAppInfo()
}
