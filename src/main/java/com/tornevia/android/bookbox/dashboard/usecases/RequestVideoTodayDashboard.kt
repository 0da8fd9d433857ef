/*
 * Fetches today's video dashboard through CommonRepository, the same repository that serves
 * today's book dashboard, and returns the VideoTodayDashboard unchanged.
 */
package com.tornevia.android.bookbox.dashboard.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoTodayDashboard
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestVideoTodayDashboard @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(): VideoTodayDashboard = repository.requestVideoTodayDashboard()
}
