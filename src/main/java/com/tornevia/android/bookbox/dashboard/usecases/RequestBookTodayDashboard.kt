/*
 * Fetches today's book dashboard through CommonRepository, not the BookRepository that the other
 * book dashboard use cases call, and returns it as is.
 */
package com.tornevia.android.bookbox.dashboard.usecases

import com.tornevia.android.bookbox.common.domain.model.BookTodayDashboard
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestBookTodayDashboard @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(): BookTodayDashboard = repository.requestBookTodayDashboard()
}
