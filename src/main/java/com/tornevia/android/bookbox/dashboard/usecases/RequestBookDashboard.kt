/*
 * Use case that suspends on BookRepository.requestBookDashboard and returns its Dashboard
 * unchanged; callers run it like a function through invoke.
 */
package com.tornevia.android.bookbox.dashboard.usecases

import com.tornevia.android.bookbox.common.domain.model.Dashboard
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBookDashboard @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(): Dashboard = repository.requestBookDashboard()
}
