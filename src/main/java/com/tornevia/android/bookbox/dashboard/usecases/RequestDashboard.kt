/*
 * Injectable use case whose suspending invoke operator returns the Dashboard from
 * CommonRepository.requestDashboard, adding no logic of its own.
 */
package com.tornevia.android.bookbox.dashboard.usecases

import com.tornevia.android.bookbox.common.domain.model.Dashboard
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestDashboard @Inject constructor(
    private val repository: CommonRepository
) {

    suspend operator fun invoke(): Dashboard = repository.requestDashboard()
}
